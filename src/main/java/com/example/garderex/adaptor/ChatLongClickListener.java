package com.example.garderex.adaptor;

import android.view.View;

import com.example.garderex.fragment.WhatsappFragmentt;

import ui.ChatItemHolder;

public final class ChatLongClickListener implements View.OnLongClickListener {

    public final ChatItemHolder holder;

    public ChatLongClickListener(ChatItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Set the multi-selection flag to true.
        WhatsappFragmentt.isMultiSelection = true;

        // Get the adapter and trigger the onItemSelect callback.
        holder.adapter.listener.onItemSelect(holder.getPosition());

        // Consume the long click event.
        return true;
    }
}
