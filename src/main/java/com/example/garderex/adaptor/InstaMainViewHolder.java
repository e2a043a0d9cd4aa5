/*
 * Binds one conversation entry of the main list and handles its clicks itself. A long click enters
 * multi-selection and toggles the entry. While multi-selection is on, plain clicks also toggle
 * entries instead of opening them. Every toggle updates the adapter's selectedCount, redraws the
 * row, reports the count through the adapter's click listener and clears multi-selection when the
 * count drops to zero.
 */
package com.example.garderex.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.garderex.R;
import com.example.garderex.model.ChatModel;

import ui.MainItemViewHolder;

public final class InstaMainViewHolder extends MainItemViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final CardView cardLayout;
    public final ImageView profileImage;
    public final TextView countText;
    public final TextView text;
    public final TextView time;
    public final TextView title;
    public final InstaMainAdapter instaMainAdapter;

    public InstaMainViewHolder(InstaMainAdapter instaMainAdapter, View view) {
        super(view);
        this.instaMainAdapter = instaMainAdapter;

        CardView cardView = (CardView) view.findViewById(R.id.viewSelected);
        this.cardLayout = (CardView) view.findViewById(R.id.cardLayout);
        this.title = (TextView) view.findViewById(R.id.title);
        this.text = (TextView) view.findViewById(R.id.text);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.icon);
        this.time = (TextView) view.findViewById(R.id.tvTime);
        this.profileImage = (ImageView) view.findViewById(R.id.ivProfile);
        this.countText = (TextView) view.findViewById(R.id.ivCount);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    public final void toggleSelection() {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition != -1) {
            InstaMainAdapter instaMainAdapter = this.instaMainAdapter;
            // The count is changed from the flag's value before the flip on the next line, so a
            // count of 1 on a selected entry becomes 0.
            instaMainAdapter.selectedCount = ((ChatModel) instaMainAdapter.chatList.get(adapterPosition)).isSelected() ? instaMainAdapter.selectedCount - 1 : instaMainAdapter.selectedCount + 1;
            ((ChatModel) instaMainAdapter.chatList.get(adapterPosition)).setSelected(true ^ ((ChatModel) instaMainAdapter.chatList.get(adapterPosition)).isSelected());
            instaMainAdapter.notifyItemChanged(adapterPosition);
            instaMainAdapter.clickListener.OnLongClick(instaMainAdapter.selectedCount);
            if (instaMainAdapter.selectedCount == 0) {
                // isMultiSelection is reached through the class name, so it is static and shared
                // by every InstaMainAdapter instance and all their rows.
                InstaMainAdapter.isMultiSelection = false;
            }
        }
    }

    @Override

    public final void onClick(View view) {
        // In selection mode a tap toggles the entry rather than opening it.
        if (InstaMainAdapter.isMultiSelection) {
            toggleSelection();
            return;
        }

        int adapterPosition = this.getAdapterPosition();

        // An item click is reported only for a valid position; -1 means the row is no longer bound
        // to an item.
        if (adapterPosition != -1) {
            instaMainAdapter.clickListener.onItemClicked(adapterPosition);
        }
    }

    @Override

    public final boolean onLongClick(View view)  {
        // The mode is switched on before toggling, so taps that follow keep selecting.
        InstaMainAdapter.isMultiSelection = true;
        toggleSelection();
        // Returning true marks the long click as consumed.
        return true;
    }
}
