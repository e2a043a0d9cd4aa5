/*
 * Shows status images from Uris, each with a save control. For each row it works out the file
 * name, then checks whether a file of that name already exists in a folder under the public
 * Downloads directory. If it does, the row shows a done icon and "save" text; otherwise it shows
 * an arrow and "download" text. A tap on the control goes to StatusSaveClickListener, and saveFile
 * copies the Uri's bytes into that folder and broadcasts "updateMediaSaved". The context is set
 * only in onCreateViewHolder, and binding, getFileName and saveFile all depend on it having been
 * set first.
 */
package com.example.garderex.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.garderex.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import ui.SavedItemClickListener;
import ui.StatusSaveClickListener;

public class StatusImageAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final List uris;
    /**
     * Stays null until onCreateViewHolder runs.
     */
    public Context context;

    /**
     * The downloadLayout argument is not kept.
     */
    public StatusImageAdapter(List<Uri> uris, RelativeLayout downloadLayout) {
        this.uris = uris;
    }

    @Override
    public int getItemCount() {
        return uris.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder myViewHolder, @SuppressLint("RecyclerView") int position) {
        Picasso.get().load((Uri) uris.get(position)).into(myViewHolder.imageView);


        Uri uri = (Uri) uris.get(position);
        // For a Uri whose path ends in /abc.jpg the name is abc.jpg, and the check below looks for
        // <Downloads>/<folder>/abc.jpg.
        String fileNamee = getFileName(uri);
        File path = commonDocumentDirPath(context.getResources().getString(R.string.status_savour));
        File file = new File(path, fileNamee);


        // The icon and label are reset on every bind, so a recycled row never shows the previous
        // entry's saved state.
        if (file.exists()) {
            myViewHolder.icon.setImageResource(R.drawable.ic_done);
            myViewHolder.textView.setText(R.string.save);
        } else {

            myViewHolder.icon.setImageResource(R.drawable.ic_arr);
            myViewHolder.textView.setText(R.string.download);

        }

        // The listener receives the target file, this holder, the source Uri, the folder and the
        // name, which is everything it needs to save the image and update this row's icon.
        myViewHolder.downloadLayout.setOnClickListener(new StatusSaveClickListener(this, file, myViewHolder, uri, path, fileNamee));

        Glide.with(context).asBitmap().load((Uri) uris.get(position)).into(myViewHolder.imageView);
        // Mode 1 tells the shared listener the tap came from this adapter; SavedAdapter passes 0.
        myViewHolder.imageView.setOnClickListener(new SavedItemClickListener(this, position, 1));

    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_view, viewGroup, false);
        return new ItemViewHolder(inflate);
    }


    @SuppressLint("Range")
    public String getFileName(Uri uri) {
        String path = null;
        if (uri.getScheme().equals("content")) {
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            try {
                // The cursor is closed on the normal path and again on the exception path before
                // the exception is rethrown, so it never stays open.
                if (query != null && query.moveToFirst()) {
                    path = query.getString(query.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
                if (query != null) {
                    query.close();
                }
            } catch (Throwable th) {
                if (query != null) {
                    query.close();
                }
                throw th;
            }
        }
        if (path == null) {
            path = uri.getPath();
            int lastIndexOf = path.lastIndexOf('/');
            if (lastIndexOf != -1) {
                return path.substring(lastIndexOf + 1);
            }
        }
        return path;
    }

    /**
     * For a folder name S, returns the File <public Downloads>/S without creating it.
     */
    public File commonDocumentDirPath(String str) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + str);

    }

    /**
     * Creates the folder if it is missing, then copies the Uri's content to destination/fileName.
     * On an IOException it prints the error and deletes the partial file. Any other exception is
     * printed and swallowed, so callers get no failure signal.
     */
    public void saveFile(Uri sourceuri, File destination, String fileName) {
        if (!destination.exists())
            destination.mkdirs();


        InputStream in = null;
        OutputStream out = null;

        try {
            try {
                in = context.getContentResolver().openInputStream(sourceuri);

                File file = new File(destination.toString() + "/" + fileName);
                file.setWritable(true, false);
                out = new FileOutputStream(file);
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop, and each pass writes
                // exactly the len bytes just read. For example, a 2500-byte image copies as 1024 +
                // 1024 + 452.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                // The streams are closed here, before the broadcast, so the file is complete when
                // listeners react; the finally block closes them again, which has no effect on
                // already closed streams.
                try {
                    out.close();
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Sent only after a full copy, so receivers listening for "updateMediaSaved" can
                // refresh their saved-file lists.
                context.sendBroadcast(new Intent("updateMediaSaved"));
            } catch (IOException e) {
                e.printStackTrace();
                // The partial file is deleted only if the output stream was opened; if opening the
                // input failed, no file was created.
                if (out != null) {
                    new File(destination, fileName).delete();
                }
            } finally {
                // Ensure that the streams are closed even if an exception occurs
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
