/*
 * A save button handler for a status image. It checks whether the file already exists and, only if
 * not, asks the adapter to save the Uri. It then sets the row's icon and label and rebinds the
 * list.
 */
package ui;

import android.net.Uri;
import android.view.View;

import com.example.garderex.R;
import com.example.garderex.adaptor.ItemViewHolder;
import com.example.garderex.adaptor.StatusImageAdapter;

import java.io.File;

public final class StatusSaveClickListener implements View.OnClickListener {
    public final StatusImageAdapter adapter;
    public final File file;
    public final String fileName;
    public final ItemViewHolder holder;
    public final Uri uri;
    public final File file2;

    public StatusSaveClickListener(StatusImageAdapter statusImageAdapter, File file, ItemViewHolder itemViewHolder, Uri uri, File file2, String fileName) {
        this.adapter = statusImageAdapter;
        this.file = file;
        this.holder = itemViewHolder;
        this.uri = uri;
        this.file2 = file2;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(View view) {
        ItemViewHolder itemViewHolder;
        int textRes;
        // The existence check uses file while the save writes to file2; a file already present is
        // not saved again.
        if (this.file.exists()) {
            this.holder.icon.setImageResource(R.drawable.ic_done);
            itemViewHolder = this.holder;
            textRes = R.string.save;
        } else {
            this.holder.icon.setImageResource(R.drawable.ic_arr);
            this.adapter.saveFile(this.uri, this.file2, this.fileName);
            itemViewHolder = this.holder;
            textRes = R.string.download;
        }
        itemViewHolder.textView.setText(textRes);
        // Rebinding every row lets the adapter's bind code set this row's icon and label again,
        // replacing what was set above.
        this.adapter.notifyDataSetChanged();
    }
}
