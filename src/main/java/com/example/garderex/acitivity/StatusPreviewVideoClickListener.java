/*
 * Handles taps on a StatusPreviewVideoActivity pager page by flipping between playing the video
 * and showing its set button and preview image, reaching the activity through the adaptor's
 * context.
 */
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
            // Here the play state is read from videoSetButton: visible means not playing, so the
            // tap plays and hides button and preview; hidden means playing, so they are restored
            // and hide is called.
            if (((StatusPreviewVideoActivity) statusVideoPagerAdaptor.context).videoSetButton.getVisibility() == View.VISIBLE) {
                ((StatusPreviewVideoActivity) statusVideoPagerAdaptor.context).playVideo();
                ((StatusPreviewVideoActivity) statusVideoPagerAdaptor.context).videoSetButton.setVisibility(View.GONE);
                ((StatusPreviewVideoActivity) statusVideoPagerAdaptor.context).previewImage.setVisibility(View.GONE);
            } else {
                ((StatusPreviewVideoActivity) statusVideoPagerAdaptor.context).videoSetButton.setVisibility(View.VISIBLE);
                ((StatusPreviewVideoActivity) statusVideoPagerAdaptor.context).previewImage.setVisibility(View.VISIBLE);
                ((StatusPreviewVideoActivity) statusVideoPagerAdaptor.context).hide();
            }
        } catch (Exception e) {
            // Exceptions from the casts or the activity calls are printed and ignored, leaving the
            // views as they were at that point.
            e.printStackTrace();
        }
    }
}
