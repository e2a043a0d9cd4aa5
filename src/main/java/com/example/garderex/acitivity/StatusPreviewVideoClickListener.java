package com.example.garderex.acitivity;

import android.view.View;

public final class StatusPreviewVideoClickListener implements View.OnClickListener {
    public final StatusPreviewVideoActivity.StatusVideoPagerAdaptor adaptor;

    public StatusPreviewVideoClickListener(StatusPreviewVideoActivity.StatusVideoPagerAdaptor statusVideoPagerAdaptor) {
        this.adaptor = statusVideoPagerAdaptor;
    }

    @Override
    public final void onClick(View view) {
        StatusPreviewVideoActivity.StatusVideoPagerAdaptor statusVideoPagerAdaptor = adaptor;
        try {
            if (statusVideoPagerAdaptor.activity.settingsButton.getVisibility() == View.VISIBLE) {
                ((StatusPreviewVideoActivity) statusVideoPagerAdaptor.context).playVideo();
                statusVideoPagerAdaptor.activity.settingsButton.setVisibility(View.GONE);
                statusVideoPagerAdaptor.activity.previewImage.setVisibility(View.GONE);
            } else {
                statusVideoPagerAdaptor.activity.settingsButton.setVisibility(View.VISIBLE);
                statusVideoPagerAdaptor.activity.previewImage.setVisibility(View.VISIBLE);
                ((StatusPreviewVideoActivity) statusVideoPagerAdaptor.context).hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
