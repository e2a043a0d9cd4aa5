/*
 * Forwards a tap on a WhatsApp video row to the adaptor's listener as onItemClicked, with the
 * position fixed when this listener was built.
 */
package com.example.garderex.adaptor;

import android.view.View;

public final class WhatsAppVideoClickListener implements View.OnClickListener {

    public final WhatsAppMediaVideoAdaptor adaptor;
    public final int position;

    public WhatsAppVideoClickListener(WhatsAppMediaVideoAdaptor adaptor, int position) {
        this.adaptor = adaptor;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adaptor.listener.onItemClicked(position);
    }

}
