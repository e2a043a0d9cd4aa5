/*
 * Forwards a tap on a WhatsApp image row to the adaptor's listener as onItemClicked, with the
 * position fixed when this listener was built.
 */
package com.example.garderex.adaptor;

import android.view.View;

public final class WhatsAppImageClickListener implements View.OnClickListener {

    public final WhatsAppMediaImageAdaptor adaptor;
    public final int position;

    public WhatsAppImageClickListener(WhatsAppMediaImageAdaptor adaptor, int position) {
        this.adaptor = adaptor;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adaptor.listener.onItemClicked(position);
    }

}
