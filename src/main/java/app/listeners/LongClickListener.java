package app.listeners;

import android.view.View;

import com.example.garderex.adaptor.ChatViewHolder;
import com.example.garderex.adaptor.InstaChatViewHolder;
import com.example.garderex.adaptor.MessengerChatViewHolder;

/**
 * Long-press on a message bubble of a chat screen: the holder's adapter enters multi-selection and
 * the pressed message is toggled. Kind 1 ChatViewHolder, 2 InstaChatViewHolder, 3
 * MessengerChatViewHolder.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final Object holder;
    public final int kind;

    public LongClickListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (this.kind) {
            case 1: {
                ChatViewHolder chatHolder = (ChatViewHolder) this.holder;
                chatHolder.chatAdapter.isMultiSelection = true;
                chatHolder.toggleSelection();
                return true;
            }
            case 2: {
                InstaChatViewHolder instaHolder = (InstaChatViewHolder) this.holder;
                instaHolder.instaChatAdapter.isMultiSelection = true;
                instaHolder.toggleSelection();
                return true;
            }
            default: {
                MessengerChatViewHolder messengerHolder = (MessengerChatViewHolder) this.holder;
                messengerHolder.adapter.isMultiSelection = true;
                messengerHolder.toggleSelection();
                return true;
            }
        }
    }
}
