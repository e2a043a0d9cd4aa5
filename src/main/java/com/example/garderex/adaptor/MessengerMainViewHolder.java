/*
 * Holds one Messenger conversation row and turns its taps into selection changes or item clicks. A
 * long press sets the static MessengerMainAdapter.isMultiSelection flag and toggles the row; while
 * that flag is on, plain taps toggle too, and otherwise a tap reports the position through
 * itemClickListener.onItemClicked. Each toggle keeps the adapter's selectedCount in step and
 * leaves selection mode when it reaches zero.
 */
package com.example.garderex.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.model.ChatModel;

import ui.BaseMessengerHolder;

public final class MessengerMainViewHolder extends BaseMessengerHolder implements View.OnClickListener, View.OnLongClickListener {

    public final CardView selectedCard;
    public final TextView title;
    public final TextView count;
    public final ImageView profileImage;
    public final TextView time;
    public final TextView text;
    public final MessengerMainAdapter adapter;

    public MessengerMainViewHolder(MessengerMainAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        this.selectedCard = (CardView) itemView.findViewById(R.id.viewSelected);

        TextView findViewById = (TextView) itemView.findViewById(R.id.title);
        this.title = findViewById;

        TextView findViewById2 = (TextView) itemView.findViewById(R.id.text);
        this.text = findViewById2;

        TextView findViewById3 = (TextView) itemView.findViewById(R.id.tvTime);
        this.time = findViewById3;

        ImageView findViewById4 = (ImageView) itemView.findViewById(R.id.ivProfile);
        this.profileImage = findViewById4;

        TextView findViewById5 = (TextView) itemView.findViewById(R.id.ivCount);
        this.count = findViewById5;

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * An unbound holder (NO_POSITION) leaves the selection and the count untouched.
     */
    public void toggleSelection() {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            MessengerMainAdapter adapter = this.adapter;
            // The count uses the state before the flip, so toggling a selected row takes 2 down to
            // 1, and an unselected one takes 2 up to 3.
            adapter.selectedCount = ((ChatModel) adapter.chatModels.get(adapterPosition)).isSelected() ?
                    adapter.selectedCount - 1 : adapter.selectedCount + 1;

            ((ChatModel) adapter.chatModels.get(adapterPosition)).setSelected(!((ChatModel) adapter.chatModels.get(adapterPosition)).isSelected());
            adapter.notifyItemChanged(adapterPosition);
            // itemClickListener receives the new count on every toggle, including when it drops to
            // zero.
            adapter.itemClickListener.OnLongClick(adapter.selectedCount);

            if (adapter.selectedCount == 0) {
                MessengerMainAdapter.isMultiSelection = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (MessengerMainAdapter.isMultiSelection) {
            toggleSelection();
        } else {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                adapter.itemClickListener.onItemClicked(adapterPosition);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Setting the flag before toggling makes the long-pressed row the start of a selection;
        // returning true consumes the press so no click follows.
        MessengerMainAdapter.isMultiSelection = true;
        toggleSelection();
        return true;
    }
}
