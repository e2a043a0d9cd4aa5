/*
 * Holds one row of the alternate chat list, with its message text and selection overlay, and
 * toggles that row's selected state inside InstaChatAdapter. Clicks and long clicks are handed to
 * dispatcher objects wrapping this holder. Selecting keeps the adapter's selectedCount matched to
 * the selected flags, passes every new count to the adapter's listener and leaves multi-selection
 * mode when no message is left selected.
 */
package com.example.garderex.adaptor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.model.ChatModel;

import app.listeners.ClickDispatcher;
import app.listeners.LongClickListener;

public final class InstaChatViewHolder extends RecyclerView.ViewHolder {
    public final TextView message;
    public final View viewSelected;
    public final InstaChatAdapter instaChatAdapter;

    public InstaChatViewHolder(InstaChatAdapter adapter, View view) {
        super(view);
        instaChatAdapter = adapter;
        this.message = (TextView) view.findViewById(R.id.message);
        this.viewSelected = view.findViewById(R.id.viewSelected);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mainLayout);
        view.setOnClickListener(new ClickDispatcher(this, 5));
        view.setOnLongClickListener(new LongClickListener(this, 2));
    }

    public final void toggleSelection() {
        int adapterPosition = getAdapterPosition();
        // -1 means the holder has no adapter position, for example during removal, so the list is
        // left untouched.
        if (adapterPosition != -1) {
            InstaChatAdapter adapter = instaChatAdapter;
            // The old flag decides the count change before it is inverted: an unselected message
            // moves selectedCount from 0 to 1 and then becomes selected.
            adapter.selectedCount = ((ChatModel) adapter.messages.get(adapterPosition)).isSelected() ? adapter.selectedCount - 1 : adapter.selectedCount + 1;
            ((ChatModel) adapter.messages.get(adapterPosition)).setSelected(!((ChatModel) adapter.messages.get(adapterPosition)).isSelected());
            adapter.notifyItemChanged(adapterPosition);
            adapter.listener.onLongClick(adapter.selectedCount);
            if (adapter.selectedCount == 0) {
                adapter.isMultiSelection = false;
            }
        }
    }
}
