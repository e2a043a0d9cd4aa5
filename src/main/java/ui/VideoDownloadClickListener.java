/*
 * A download button handler for a status video. An existing file only gets the done icon and save
 * label. A missing one is first saved from the Uri to file2, then shown with the arrow icon and
 * download label.
 */
package ui;

import android.net.Uri;
import android.view.View;

import com.example.garderex.R;
import com.example.garderex.adaptor.ItemViewHolder;
import com.example.garderex.adaptor.StatusVideoAdapter;

import java.io.File;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final StatusVideoAdapter adapter;
    public final File file;
    public final String fileName;
    public final ItemViewHolder holder;
    public final Uri uri;
    public final File file2;

    public VideoDownloadClickListener(StatusVideoAdapter statusVideoAdapter, File file, Uri uri, File file2, String fileName, ItemViewHolder itemViewHolder) {
        this.adapter = statusVideoAdapter;
        this.file = file;
        this.uri = uri;
        this.file2 = file2;
        this.fileName = fileName;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemViewHolder itemViewHolder;
        int textRes;
        if (!this.file.exists()) {
            // Here the save starts before the icon changes, the reverse of the image handler's
            // order.
            this.adapter.saveFile(this.uri, this.file2, this.fileName);
            this.holder.icon.setImageResource(R.drawable.ic_arr);
            itemViewHolder = this.holder;
            textRes = R.string.download;
        } else {
            this.holder.icon.setImageResource(R.drawable.ic_done);
            itemViewHolder = this.holder;
            textRes = R.string.save;
        }
        itemViewHolder.textView.setText(textRes);
        // Every visible row is rebound afterwards, so the adapter's bind code may replace the
        // changes above.
        this.adapter.notifyDataSetChanged();
    }
}
