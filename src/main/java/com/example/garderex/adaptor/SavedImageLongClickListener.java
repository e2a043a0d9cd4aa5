package com.example.garderex.adaptor;

import android.view.View;

import com.example.garderex.fragment.SavedFilesFragmentt;

public final class SavedImageLongClickListener implements View.OnLongClickListener {

    public final SavedAdapterr adapter;
    public final int position;

    public SavedImageLongClickListener(SavedAdapterr adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Set the multi-selection flag to true.
        SavedFilesFragmentt.isMultiSelection = true;

        // Get the OnItemClick callback from the adapter and trigger it.
        adapter.selectionListener.onItemSelect(position);

        // Notify the adapter that a change has occurred.
        adapter.notifyDataSetChanged();

        // Consume the long click event.
        return true;
    }
}
