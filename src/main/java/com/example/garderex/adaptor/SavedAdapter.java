/*
 * Shows saved file paths as thumbnails in a grid. A play icon appears when the file name's guessed
 * MIME type is a video type. Taps on the image go to SavedItemClickListener with mode 0, long
 * presses go to SavedItemLongClickListener, and the share button goes to ListClickDispatcher with
 * code 2. The adapter keeps a reference to the caller's list of paths.
 */
package com.example.garderex.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.garderex.R;

import java.net.URLConnection;
import java.util.List;

import ui.SavedItemClickListener;
import ui.SavedItemLongClickListener;
import app.listeners.ListClickDispatcher;

public class SavedAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * A raw List, so each element is cast to String when it is bound.
     */
    public final List files;
    public final Context context;
    public final ItemSelection selectionListener;


    public SavedAdapter(List<String> files, Context context) {
        this.files = files;
        this.context = context;

        // This constructor leaves selectionListener null.
        this.selectionListener = null;
    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        // Both branches load the same bitmap thumbnail and differ only in whether the play icon is
        // shown.
        if (isVideoFile((String) files.get(position))) {

            Glide.with(context).asBitmap().load((String) files.get(position)).into(holder.imageView);
            holder.playIcon.setVisibility(View.VISIBLE);

        } else {

            Glide.with(context).asBitmap().load((String) files.get(position)).into(holder.imageView);
            holder.playIcon.setVisibility(View.GONE);

        }
        holder.imageView.setOnClickListener(new SavedItemClickListener(this, position, 0));
        holder.imageView.setOnLongClickListener(new SavedItemLongClickListener());
        // The same dispatcher class is given 3 by SavedAdapterr and 4 by SavedAdapterrr, so this
        // code tells it which adapter the tap came from.
        holder.share.setOnClickListener(new ListClickDispatcher(this, position, 2));

    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout is inflated with the constructor's context rather than the parent's.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_saved_files, viewGroup, false);
        return new ItemViewHolder(inflate);
    }

    public interface ItemSelection {
        void onItemSelect(int position);
    }


    /**
     * Decides by file-name extension alone. A name ending in .mp4 maps to a "video/..." type and
     * returns true, and ".jpg" maps to "image/jpeg" and returns false. A name with no known
     * extension gives null, which also returns false.
     */
    public static boolean isVideoFile(String str) {
        String guessContentTypeFromName = URLConnection.guessContentTypeFromName(str);
        return guessContentTypeFromName != null && guessContentTypeFromName.startsWith("video");
    }
}
