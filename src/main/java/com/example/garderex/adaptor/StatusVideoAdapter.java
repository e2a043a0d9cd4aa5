/*
 * Lists status videos from content URIs in a RecyclerView and copies a chosen one into a folder
 * under the public Downloads directory. Each row shows a Glide thumbnail and a download or saved
 * state, chosen by whether a file with the video's display name already exists in that folder. The
 * context is captured in onCreateViewHolder, so binding, name lookup and saving work only after at
 * least one holder has been created. saveFile does the copy and announces success with a
 * broadcast.
 */
package com.example.garderex.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.garderex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import ui.VideoDownloadClickListener;
import ui.SavedItemClickListener;

public class StatusVideoAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Null until the first onCreateViewHolder call.
     */
    public Context context;
    public final List videoUris;

    public StatusVideoAdapter(List<Uri> list) {
        this.videoUris = list;
    }

    public File commonDocumentDirPath(String folderName) {
        // Builds Downloads plus "/" plus the folder name; no directory is created here.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + folderName;
        return new File(path);
    }

    @SuppressLint({"Range"})
    public String getFileName(Uri uri) {
        String name = null;
        // Only content URIs have a provider to ask for a display name; other schemes go straight
        // to the path fallback.
        if (uri.getScheme().equals("content")) {
            Cursor query = this.context.getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
            if (query != null) {
                try {
                    // An empty cursor leaves the name null, and the cursor is closed in every
                    // case.
                    if (query.moveToFirst()) {
                        name = query.getString(query.getColumnIndex("_display_name"));
                    }
                } finally {
                    query.close();
                }
            }
        }
        // Fallback to the last path segment: a path of /a/b/clip.mp4 gives clip.mp4, and a path
        // without a slash is used whole.
        if (name == null) {
            name = uri.getPath();
            int lastIndexOf = name.lastIndexOf('/');
            if (lastIndexOf != -1) {
                name = name.substring(lastIndexOf + 1);
            }
        }
        return name;
    }

    @Override
    public int getItemCount() {
        return this.videoUris.size();
    }

    public void isFolderCreated() {
        // Creates the fixed StatusSaver folder under Downloads when it is missing; a failed
        // creation is only logged.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "StatusSaver");
        if (!file.exists() && !file.mkdirs()) {
            Log.d("App", "failed to create directory");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, @SuppressLint({"RecyclerView"}) int i) {
        Uri uri = (Uri) this.videoUris.get(i);
        String fileName = getFileName(uri);
        // The target folder name comes from a string resource, and the saved copy is looked up
        // there under the video's display name.
        File file = commonDocumentDirPath(this.context.getResources().getString(R.string.status_savour));
        File savedFile = new File(file, fileName);
        // A missing file shows the download arrow; an existing file shows the done icon and the
        // saved label.
        if (!savedFile.exists()) {
            itemViewHolder.icon.setImageResource(R.drawable.ic_arr);
            itemViewHolder.textView.setText(R.string.download);

        } else {
            itemViewHolder.icon.setImageResource(R.drawable.ic_done);
            itemViewHolder.textView.setText(R.string.save);
        }
        // The listener receives the computed target file, the source URI and the folder, so a tap
        // can save without recomputing them.
        itemViewHolder.downloadLayout.setOnClickListener(new VideoDownloadClickListener(this, savedFile, uri, file, fileName, itemViewHolder));
        Glide.with(this.context).asBitmap().load((Uri) this.videoUris.get(i)).into(itemViewHolder.imageView);
        // The tap handler captures the position as it was at bind time.
        itemViewHolder.imageView.setOnClickListener(new SavedItemClickListener(this, i, 2));
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any parent context is stored for later bind and save calls.
        this.context = viewGroup.getContext();
        return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_view_status_video, viewGroup, false));
    }

    public void saveFile(Uri uri, File file, String fileName) {
        if (!file.exists()) {
            // The result of mkdirs is not checked, so a failure shows up later as an IOException
            // when the file is opened.
            file.mkdirs();
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = this.context.getContentResolver().openInputStream(uri);
            File outputFile = new File(file.toString() + "/" + fileName);
            outputFile.setWritable(true, false);
            outputStream = new FileOutputStream(outputFile);
            byte[] buffer = new byte[1024];
            while (true) {
                // The copy runs in 1024-byte chunks and stops at end of stream (-1) or at a
                // zero-length read.
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            try {
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The broadcast is sent only after the whole stream has been copied without an
            // exception.
            this.context.sendBroadcast(new Intent("updateMediaSaved"));
        } catch (IOException e) {
            e.printStackTrace();
            // A non-null output stream means the target file was opened, so the partial copy is
            // deleted.
            if (outputStream != null) {
                new File(file.toString() + "/" + fileName).delete();
            }
        } finally {
            // streams are closed again here on every path
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
