package com.example.garderex.acitivity;

import android.view.View;

public final class LegacyStatusVideoToggleClickListener implements View.OnClickListener {
    public final StatusSavedIamgesVideoPreviewActivityy.StatusVideoImagePagerAdaptor adaptor;

    public LegacyStatusVideoToggleClickListener(StatusSavedIamgesVideoPreviewActivityy.StatusVideoImagePagerAdaptor statusVideoImagePagerAdaptor) {
        this.adaptor = statusVideoImagePagerAdaptor;
    }

    // Toggles between playing the video and showing the preview with its play button.
    @Override
    public final void onClick(View view) {
        StatusSavedIamgesVideoPreviewActivityy.StatusVideoImagePagerAdaptor adaptor = this.adaptor;
        try {
            if (adaptor.playButton.getVisibility() == View.VISIBLE) {
                ((StatusSavedIamgesVideoPreviewActivityy) adaptor.context).playVideo();
                adaptor.playButton.setVisibility(View.GONE);
                adaptor.previewView.setVisibility(View.GONE);
                return;
            }
            adaptor.playButton.setVisibility(View.VISIBLE);
            adaptor.previewView.setVisibility(View.VISIBLE);
            ((StatusSavedIamgesVideoPreviewActivityy) adaptor.context).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
