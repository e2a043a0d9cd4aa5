/*
 * Holds one Messenger chat message row and keeps its selection in step with the adapter. Taps and
 * long presses go to ClickDispatcher and LongClickListener objects built around this holder, while
 * toggleSelection flips the row's ChatModel, updates the adapter's selectedCount, redraws the row,
 * reports the count through clickListener.onLongClick and clears the adapter's isMultiSelection
 * once the count reaches zero.
 */
package com.example.garderex.adaptor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.model.ChatModel;

import app.listeners.LongClickListener;
import app.listeners.ClickDispatcher;

public final class MessengerChatViewHolder extends RecyclerView.ViewHolder {

    public final MessengerChatAdapter adapter;
    public final TextView message;
    public final View selectedView;

    public MessengerChatViewHolder(MessengerChatAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        this.message = (TextView) itemView.findViewById(R.id.message);
        RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.mainLayout);
        this.selectedView = itemView.findViewById(R.id.viewSelected);

        itemView.setOnClickListener(new ClickDispatcher(this, 6));
        itemView.setOnLongClickListener(new LongClickListener(this, 3));
    }

    public void toggleSelection() {
        // NO_POSITION means the holder is not bound to a row, so nothing is toggled or counted.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // The count is computed from the state before the flip: a selected row lowers it by
            // one, an unselected one raises it, so 3 becomes 2 when a selected row is toggled.
            MessengerChatAdapter adapter = this.adapter;

            // Update the selected count
            adapter.selectedCount = ((ChatModel) adapter.chats.get(adapterPosition)).isSelected() ?
                    adapter.selectedCount - 1 : adapter.selectedCount + 1;

            // Toggle the selection status
            ((ChatModel) adapter.chats.get(adapterPosition)).setSelected(!((ChatModel) adapter.chats.get(adapterPosition)).isSelected());

            // Notify the adapter of the change in item selection
            adapter.notifyItemChanged(adapterPosition);

            // Trigger the onLongClick callback
            adapter.clickListener.onLongClick(adapter.selectedCount);

            // Reset the multi-selection flag if there are no selected items
            if (adapter.selectedCount == 0) {
                adapter.isMultiSelection = false;
            }
        }
    }
}
