/*
 * Routes a tap on a chat row: while the static WhatsappFragmentt.isMultiSelection flag is set, the
 * tap is reported to the adapter's listener as a selection of that position; otherwise the row's
 * ChatModel is opened in ChatActivity with the "type_chat_item" type.
 */
package com.example.garderex.adaptor;

import android.view.View;

import com.example.garderex.acitivity.ChatActivity;
import com.example.garderex.fragment.WhatsappFragmentt;
import com.example.garderex.model.ChatModel;

import ui.ChatItemHolder;

public final class ChatClickListener implements View.OnClickListener {
    public final ChatItemHolder holder;

    public ChatClickListener(ChatItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (WhatsappFragmentt.isMultiSelection) {
            WhatsappFragmentt.isMultiSelection = true;
            int adapterPosition = holder.getPosition();
            holder.adapter.listener.onItemSelect(adapterPosition);
        } else {
            // The position is read from the holder at click time, so it follows the row's current
            // place in the adapter's chats list.
            Object obj = holder.adapter.chats.get(holder.getPosition());
            ChatModel chatModel = (ChatModel) obj;
            String name = chatModel.getName();
            name.equals("Unseen Status");
            ChatActivity.start(holder.adapter.context, "type_chat_item", chatModel);
        }
    }

}
