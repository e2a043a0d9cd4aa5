/*
 * Switches a MessengerVideoViewActivity page between video playback and its still preview on each
 * tap, using the adaptor only to reach the owning activity through its context.
 */
package com.example.garderex.acitivity;

import android.view.View;

public final class MessengerVideoClickListener implements View.OnClickListener {
    public final MessengerVideoViewActivity.MessengerVideoPagerAdaptor adaptor;

    public MessengerVideoClickListener(MessengerVideoViewActivity.MessengerVideoPagerAdaptor messengerVideoPagerAdaptor) {
        this.adaptor = messengerVideoPagerAdaptor;
    }

    @Override
    public final void onClick(View view) {
        MessengerVideoViewActivity.MessengerVideoPagerAdaptor messengerVideoPagerAdaptor = adaptor;
        try {


            // A visible settings button means nothing is playing: the tap starts playVideo and
            // hides the button and preview image; when the button is already hidden, both are
            // shown again and hide is called.
            if (((MessengerVideoViewActivity) messengerVideoPagerAdaptor.context).settingsButton.getVisibility() == View.VISIBLE) {
                ((MessengerVideoViewActivity) messengerVideoPagerAdaptor.context).playVideo();
                ((MessengerVideoViewActivity) messengerVideoPagerAdaptor.context).settingsButton.setVisibility(View.GONE);
                ((MessengerVideoViewActivity) messengerVideoPagerAdaptor.context).previewImage.setVisibility(View.GONE);
            } else {
                ((MessengerVideoViewActivity) messengerVideoPagerAdaptor.context).settingsButton.setVisibility(View.VISIBLE);
                ((MessengerVideoViewActivity) messengerVideoPagerAdaptor.context).previewImage.setVisibility(View.VISIBLE);
                ((MessengerVideoViewActivity) messengerVideoPagerAdaptor.context).hide();
            }

        } catch (Exception e) {
            // Failures, for example a context that is not a MessengerVideoViewActivity or views
            // not yet created, are printed and swallowed rather than crashing the click.
            e.printStackTrace();
        }
    }
}
