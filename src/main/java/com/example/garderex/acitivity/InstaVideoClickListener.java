package com.example.garderex.acitivity;

import android.view.View;

public final class InstaVideoClickListener implements View.OnClickListener {
    public final InstagramVideoViewActivity.InstaVideoPagerAdaptor adaptor;

    public InstaVideoClickListener(InstagramVideoViewActivity.InstaVideoPagerAdaptor instaVideoPagerAdaptor) {
        this.adaptor = instaVideoPagerAdaptor;
    }

    @Override
    public final void onClick(View view) {
        InstagramVideoViewActivity.InstaVideoPagerAdaptor instaVideoPagerAdaptor = adaptor;
        try {
            if (instaVideoPagerAdaptor.activity.settingsButton.getVisibility() == View.VISIBLE) {
                ((InstagramVideoViewActivity) instaVideoPagerAdaptor.context).playVideo();
                instaVideoPagerAdaptor.activity.settingsButton.setVisibility(View.GONE);
                instaVideoPagerAdaptor.activity.previewImage.setVisibility(View.GONE);
            } else {
                instaVideoPagerAdaptor.activity.settingsButton.setVisibility(View.VISIBLE);
                instaVideoPagerAdaptor.activity.previewImage.setVisibility(View.VISIBLE);
                ((InstagramVideoViewActivity) instaVideoPagerAdaptor.context).hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
