/*
 * Opens a preview for a tapped item. Kind 0 reads the saved file list and starts the saved-items
 * preview, kind 1 passes an image Uri to the image preview, and kind 2 passes a video Uri to the
 * video preview. Each intent carries the position; any other kind does nothing.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.acitivity.StatusPreviewImageActivity;
import com.example.garderex.acitivity.StatusPreviewVideoActivity;
import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivity;
import com.example.garderex.adaptor.SavedAdapter;
import com.example.garderex.adaptor.StatusImageAdapter;
import com.example.garderex.adaptor.StatusVideoAdapter;

/**
 * One listener serves several adapters. The kind selects the adapter type, and the adapter must
 * match it or the cast throws.
 */
public final class SavedItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    // selects which kind of adapter this listener serves
    public final int kind;
    /**
     * Fixed when the listener is made, so it must still index the adapter's list when the click
     * arrives, or the lookup fails.
     */
    public final int position;

    public SavedItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0:
                SavedAdapter savedAdapter = (SavedAdapter) adapter;
                String path = (String) savedAdapter.files.get(position);
                Context context = savedAdapter.context;
                // Only the position goes along here; the saved preview receives no file extra.
                Intent intent = new Intent(context, StatusSavedIamgesVideoPreviewActivity.class);
                intent.putExtra("position", position);
                context.startActivity(intent);
                return;
            case 1:
                StatusImageAdapter statusImageAdapter = (StatusImageAdapter) adapter;
                Uri uri = (Uri) statusImageAdapter.uris.get(position);
                Intent intent2 = new Intent(statusImageAdapter.context, StatusPreviewImageActivity.class);
                // The Uri goes as a Parcelable extra keyed file, next to the position.
                intent2.putExtra("file", uri);
                intent2.putExtra("position", position);
                statusImageAdapter.context.startActivity(intent2);
                return;
            case 2:
                StatusVideoAdapter statusVideoAdapter = (StatusVideoAdapter) adapter;
                Uri uri2 = (Uri) statusVideoAdapter.videoUris.get(position);
                Intent intent3 = new Intent(statusVideoAdapter.context, StatusPreviewVideoActivity.class);
                intent3.putExtra("file", uri2);
                intent3.putExtra("position", position);
                statusVideoAdapter.context.startActivity(intent3);
                return;
        }
    }
}
