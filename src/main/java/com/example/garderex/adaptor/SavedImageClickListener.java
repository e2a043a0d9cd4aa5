/*
 * Handles a tap on a saved image row: while SavedFilesFragmentt.isMultiSelection is set, the
 * position goes to the adapter's selectionListener and every row is redrawn; otherwise
 * StatusSavedIamgesVideoPreviewActivity opens with the position under "position".
 */
package com.example.garderex.adaptor;

import android.content.Intent;
import android.view.View;

import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivity;
import com.example.garderex.fragment.SavedFilesFragmentt;

public final class SavedImageClickListener implements View.OnClickListener {
    public final SavedAdapterr adapter;
    public final int position;

    public SavedImageClickListener(SavedAdapterr adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SavedFilesFragmentt.isMultiSelection) {
            int position = this.position;
            this.adapter.selectionListener.onItemSelect(position);
            // notifyDataSetChanged redraws all rows rather than one, so every row's selected look
            // is refreshed after the listener runs.
            this.adapter.notifyDataSetChanged();
            return;
        }

        Intent intent = new Intent(this.adapter.context, StatusSavedIamgesVideoPreviewActivity.class);
        int position = this.position;
        intent.putExtra("position", position);
        this.adapter.context.startActivity(intent);
    }
}
