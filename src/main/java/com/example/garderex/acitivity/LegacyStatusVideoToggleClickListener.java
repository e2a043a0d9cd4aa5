/*
 * Click handler for a video page in the status preview pager that switches between playback and
 * the still preview. The host activity's play button visibility acts as the state: while it is
 * visible, a click starts the video and hides both the button and the adapter's preview image;
 * otherwise both are shown again and the activity's hide() runs.
 */
package com.example.garderex.acitivity;

import android.view.View;

public final class LegacyStatusVideoToggleClickListener implements View.OnClickListener {
    /**
     * Adapter whose context and preview image every click acts on; set once in the constructor.
     */
    public final StatusSavedIamgesVideoPreviewActivityy.StatusVideoImagePagerAdaptor adaptor;

    public LegacyStatusVideoToggleClickListener(StatusSavedIamgesVideoPreviewActivityy.StatusVideoImagePagerAdaptor statusVideoImagePagerAdaptor) {
        this.adaptor = statusVideoImagePagerAdaptor;
    }

    // Toggles between playing the video and showing the preview with its play button.
    @Override
    public final void onClick(View view) {
        StatusSavedIamgesVideoPreviewActivityy.StatusVideoImagePagerAdaptor adaptor = this.adaptor;
        try {
            // The casts require the adapter's context to be this activity type; any exception, a
            // ClassCastException included, is caught below and only printed.
            if (((StatusSavedIamgesVideoPreviewActivityy) adaptor.context).playButton.getVisibility() == View.VISIBLE) {
                ((StatusSavedIamgesVideoPreviewActivityy) adaptor.context).playVideo();
                ((StatusSavedIamgesVideoPreviewActivityy) adaptor.context).playButton.setVisibility(View.GONE);
                adaptor.ivPreview.setVisibility(View.GONE);
                return;
            }
            ((StatusSavedIamgesVideoPreviewActivityy) adaptor.context).playButton.setVisibility(View.VISIBLE);
            adaptor.ivPreview.setVisibility(View.VISIBLE);
            ((StatusSavedIamgesVideoPreviewActivityy) adaptor.context).hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
