/*
 * Holds one chat row's message text and selection overlay and flips that row's selected state in
 * the owning ChatAdapter. Clicks and long clicks go to dispatcher objects built around this
 * holder. toggleSelection keeps the adapter's selectedCount in step with the flags, reports the
 * new count to the adapter's listener and turns multi-selection off once the count reaches zero.
 */
package com.example.garderex.adaptor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.model.ChatModel;

import app.listeners.ClickDispatcher;
import app.listeners.LongClickListener;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final ChatAdapter chatAdapter;
    public final TextView message;
    public final View viewSelected;

    public ChatViewHolder(ChatAdapter adapter, View view) {
        super(view);
        chatAdapter = adapter;
        this.message = (TextView) view.findViewById(R.id.message);
        this.viewSelected = view.findViewById(R.id.viewSelected);
        CardView cardView = (CardView) view.findViewById(R.id.cardLayout);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mainLayout);
        view.setOnClickListener(new ClickDispatcher(this, 4));
        view.setOnLongClickListener(new LongClickListener(this, 1));
    }

    public final void toggleSelection() {
        int adapterPosition = getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, which is seen while the row is being removed or is not
        // yet laid out, so nothing is toggled then.
        if (adapterPosition != -1) {
            ChatAdapter adapter = chatAdapter;
            // The count is adjusted from the old flag before the flag is flipped on the next line.
            // For example, a count of 3 on a selected message becomes 2 and the message turns
            // unselected; swapping the two lines would move the count the wrong way.
            adapter.selectedCount = ((ChatModel) adapter.messages.get(adapterPosition)).isSelected() ? adapter.selectedCount - 1 : adapter.selectedCount + 1;
            ((ChatModel) adapter.messages.get(adapterPosition)).setSelected(!((ChatModel) adapter.messages.get(adapterPosition)).isSelected());
            adapter.notifyItemChanged(adapterPosition);
            adapter.listener.onLongClick(adapter.selectedCount);
            // The last deselection ends multi-selection, so later taps are no longer treated as
            // selection toggles.
            if (adapter.selectedCount == 0) {
                adapter.isMultiSelection = false;
            }
        }
    }
}
