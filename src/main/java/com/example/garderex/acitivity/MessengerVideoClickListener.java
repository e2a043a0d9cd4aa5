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


            if (messengerVideoPagerAdaptor.activity.settingsButton.getVisibility() == View.VISIBLE) {
                ((MessengerVideoViewActivity) messengerVideoPagerAdaptor.context).playVideo();
                messengerVideoPagerAdaptor.activity.settingsButton.setVisibility(View.GONE);
                messengerVideoPagerAdaptor.activity.previewImage.setVisibility(View.GONE);
            } else {
                messengerVideoPagerAdaptor.activity.settingsButton.setVisibility(View.VISIBLE);
                messengerVideoPagerAdaptor.activity.previewImage.setVisibility(View.VISIBLE);
                ((MessengerVideoViewActivity) messengerVideoPagerAdaptor.context).hide();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
