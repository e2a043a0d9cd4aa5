/*
 * Starts multi-selection for saved videos by setting SavedFilesFragmenttt.isMultiSelection and
 * reporting the pressed position to the adapter's selectionListener.
 */
package com.example.garderex.adaptor;

import android.view.View;

import com.example.garderex.fragment.SavedFilesFragmenttt;

public final class SavedVideoLongClickListener implements View.OnLongClickListener {

    public final SavedAdapterrr adapter;
    public final int position;

    public SavedVideoLongClickListener(SavedAdapterrr adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        SavedFilesFragmenttt.isMultiSelection = true;
        this.adapter.selectionListener.onItemSelect(this.position);
        // Returning true consumes the press, so no click is delivered for it.
        return true;
    }

}
