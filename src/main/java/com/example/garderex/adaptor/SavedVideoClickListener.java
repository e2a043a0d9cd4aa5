/*
 * Handles a tap on a saved video row in two ways: in SavedFilesFragmenttt's multi-selection mode
 * it reports the position to selectionListener and redraws every row, otherwise it opens
 * StatusSavedIamgesVideoPreviewActivityy with the position under "position".
 */
package com.example.garderex.adaptor;

import android.content.Intent;
import android.view.View;

import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivityy;
import com.example.garderex.fragment.SavedFilesFragmenttt;

public final class SavedVideoClickListener implements View.OnClickListener {

    public final SavedAdapterrr adapter;
    public final int position;

    public SavedVideoClickListener(SavedAdapterrr adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SavedFilesFragmenttt.isMultiSelection) {
            int position = this.position;
            this.adapter.selectionListener.onItemSelect(position);
            // The redraw runs after selectionListener so rows reflect the selection it just
            // recorded.
            this.adapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(this.adapter.context, StatusSavedIamgesVideoPreviewActivityy.class);
            intent.putExtra("position", this.position);
            this.adapter.context.startActivity(intent);
        }

    }
}
