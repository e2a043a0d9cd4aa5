/*
 * Toggles between playing a video and showing its preview when a page of an
 * InstagramVideoViewActivity pager is tapped, reaching the activity through the adaptor's context.
 */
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
            // The settings button's visibility serves as the play state: visible means idle, so a
            // tap calls playVideo and hides the button and preview image; otherwise both come back
            // and hide is called.
            if (((InstagramVideoViewActivity) instaVideoPagerAdaptor.context).settingsButton.getVisibility() == View.VISIBLE) {
                ((InstagramVideoViewActivity) instaVideoPagerAdaptor.context).playVideo();
                ((InstagramVideoViewActivity) instaVideoPagerAdaptor.context).settingsButton.setVisibility(View.GONE);
                ((InstagramVideoViewActivity) instaVideoPagerAdaptor.context).previewImage.setVisibility(View.GONE);
            } else {
                ((InstagramVideoViewActivity) instaVideoPagerAdaptor.context).settingsButton.setVisibility(View.VISIBLE);
                ((InstagramVideoViewActivity) instaVideoPagerAdaptor.context).previewImage.setVisibility(View.VISIBLE);
                ((InstagramVideoViewActivity) instaVideoPagerAdaptor.context).hide();
            }
        } catch (Exception e) {
            // Any exception, such as a ClassCastException when the adaptor's context is not an
            // InstagramVideoViewActivity, is only printed, so the tap does nothing further.
            e.printStackTrace();
        }
    }
}
