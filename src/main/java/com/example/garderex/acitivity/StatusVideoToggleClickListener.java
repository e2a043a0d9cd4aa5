/*
 * Click handler for a video page in the status preview pager that switches between playback and
 * the still preview. The host activity's videoSetButton visibility acts as the state: while it is
 * visible, a click starts the video and hides both that button and the adapter's image view;
 * otherwise both are shown again and the activity's hide() runs.
 */
package com.example.garderex.acitivity;

import android.view.View;

public final class StatusVideoToggleClickListener implements View.OnClickListener {
    /**
     * Adapter whose context and image view every click acts on; set once in the constructor.
     */
    public final StatusSavedIamgesVideoPreviewActivity.StatusVideoImagePagerAdaptor adaptor;

    public StatusVideoToggleClickListener(StatusSavedIamgesVideoPreviewActivity.StatusVideoImagePagerAdaptor statusVideoImagePagerAdaptor) {
        this.adaptor = statusVideoImagePagerAdaptor;
    }

    // Toggles between playing the video and showing the preview with its play button.
    @Override
    public final void onClick(View view) {
        StatusSavedIamgesVideoPreviewActivity.StatusVideoImagePagerAdaptor adaptor = this.adaptor;
        try {
            // The casts require the adapter's context to be this activity type; any exception, a
            // ClassCastException included, is caught below and only printed.
            if (((StatusSavedIamgesVideoPreviewActivity) adaptor.context).videoSetButton.getVisibility() == View.VISIBLE) {
                ((StatusSavedIamgesVideoPreviewActivity) adaptor.context).playVideo();
                ((StatusSavedIamgesVideoPreviewActivity) adaptor.context).videoSetButton.setVisibility(View.GONE);
                adaptor.imageView.setVisibility(View.GONE);
                return;
            }
            ((StatusSavedIamgesVideoPreviewActivity) adaptor.context).videoSetButton.setVisibility(View.VISIBLE);
            adaptor.imageView.setVisibility(View.VISIBLE);
            ((StatusSavedIamgesVideoPreviewActivity) adaptor.context).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
