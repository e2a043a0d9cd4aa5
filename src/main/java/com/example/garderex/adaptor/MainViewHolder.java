/*
 * Holds the views of one chat row and handles its taps. A long press switches the static
 * MainAdapter.isMultiSelection flag on and selects the row; while the flag is on, a plain tap
 * toggles selection instead of reporting an item click. Each toggle adjusts the adapter's
 * selectedCount, redraws the row and reports the count through itemClick, and the flag is cleared
 * when the count reaches zero.
 */
package com.example.garderex.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.garderex.R;
import com.example.garderex.model.ChatModel;

import ui.BaseChatHolder;

public final class MainViewHolder extends BaseChatHolder implements View.OnClickListener, View.OnLongClickListener {
    public final CardView cardLayout;
    public final TextView count;
    public final ImageView profileImage;
    public final TextView time;
    public final TextView title;
    public final TextView text;
    public final MainAdapter adapter;

    public MainViewHolder(MainAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // Initialize views and set click listeners
        this.cardLayout = (CardView) view.findViewById(R.id.cardLayout);
        this.title = (TextView) view.findViewById(R.id.title);
        this.text = (TextView) view.findViewById(R.id.text);
        this.time = (TextView) view.findViewById(R.id.tvTime);
        this.profileImage = (ImageView) view.findViewById(R.id.ivProfile);
        this.count = (TextView) view.findViewById(R.id.ivCount);

        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }
    /**
     * position indexes adapter.chats directly; a null entry returns early without changing the
     * count.
     */
    public void toggleSelection(int position) {
        ChatModel chatModel = (ChatModel) this.adapter.chats.get(position);
        if (chatModel == null) {
            return;
        }
        chatModel.setSelected(!chatModel.isSelected());
        MainAdapter mainAdapter = this.adapter;
        // The flag is flipped first, so the sign follows the new state: a newly selected row adds
        // 1, a cleared one subtracts 1. With two rows selected, deselecting both takes the count
        // from 2 to 1 to 0.
        mainAdapter.selectedCount = mainAdapter.selectedCount + (!chatModel.isSelected() ? -1 : 1);
        this.adapter.notifyItemChanged(position);

        MainAdapter.OnItemClick onItemClick = this.adapter.itemClick;
        if (onItemClick != null) {
            onItemClick.OnLongClick(this.adapter.selectedCount);
        }


        // Leave multi-selection mode once nothing is selected
        if (this.adapter.selectedCount == 0) {
            // The flag is static, so this ends selection mode for every MainAdapter, and the next
            // plain tap reports onItemClicked again.
            MainAdapter.isMultiSelection = false;
        }



    }
    @Override
    public void onClick(View view) {
        // -1 means the holder is not bound to a position; that and the size check keep both paths
        // within chats.
        int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition != -1 && adapterPosition < this.adapter.chats.size()) {
            if (MainAdapter.isMultiSelection) {
                toggleSelection(adapterPosition);
            } else {
                MainAdapter.OnItemClick onItemClick = this.adapter.itemClick;
                if (onItemClick != null) {
                    onItemClick.onItemClicked(adapterPosition);
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition != -1 && adapterPosition < this.adapter.chats.size()) {
            MainAdapter.isMultiSelection = true;
            toggleSelection(adapterPosition);
            return true;
        }
        return false;
    }
}
