/*
 * Shows saved StatusModel entries as thumbnails loaded from each model's file path. Each model's
 * own isSelected flag drives the check boxes, and its isVideo field drives the play icon.
 * SavedFilesFragmenttt's static isMultiSelection switches the check boxes on or off. Taps and long
 * presses go to SavedVideoClickListener and SavedVideoLongClickListener with this adapter and the
 * position. Share taps go to ListClickDispatcher with code 4.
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
import com.example.garderex.fragment.SavedFilesFragmenttt;
import com.example.garderex.model.StatusModel;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.listeners.ListClickDispatcher;

public class SavedAdapterrr extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * A raw List holding StatusModel objects, so each element is cast when it is bound.
     */
    public final List files;
    public final Context context;
    public final ItemSelection selectionListener;
    /**
     * Static and overwritten by each new instance, so it always refers to the latest adapter of
     * this class.
     */
    public static SavedAdapterrr savedAdapterr;
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    private Set<Integer> selectedIndices = new HashSet<>();

    /**
     * The fragment argument is accepted but not stored; selection state is read from the models
     * instead.
     */
    public SavedAdapterrr(List<StatusModel> files, Context context, ItemSelection selectionListener, SavedFilesFragmenttt fragment) {
        this.files = files;
        this.context = context;
        this.selectionListener = selectionListener;
        savedAdapterr = this;

    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {


        StatusModel mediaHistoryModel = (StatusModel) files.get(position);

        // The unchecked box is always visible in multi-select mode, and the checked box is shown
        // only when the model's flag is set. Both are hidden outside the mode, so recycled rows
        // carry no stale state.
        if (SavedFilesFragmenttt.isMultiSelection) {
            holder.unCheckBox.setVisibility(View.VISIBLE);
            if (((StatusModel) files.get(position)).isSelected()) {
                holder.checkedBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkedBox.setVisibility(View.GONE);
            }
        } else {
            holder.unCheckBox.setVisibility(View.GONE);
            holder.checkedBox.setVisibility(View.GONE);
        }


        // The model's isVideo field decides the play icon here, not a guess from the file name.
        // Both branches load the same bitmap from getFilePath.
        if (mediaHistoryModel.isVideo) {

            Glide.with(context).asBitmap().load(((StatusModel) files.get(position)).getFilePath()).into(holder.imageView);
            holder.playIcon.setVisibility(View.VISIBLE);

        } else {

            Glide.with(context).asBitmap().load(((StatusModel) files.get(position)).getFilePath()).into(holder.imageView);
            holder.playIcon.setVisibility(View.GONE);

        }

        // Listeners capture the bound position, so rows must be rebound after the list changes.
        holder.itemView.setOnClickListener(new SavedVideoClickListener(this, position));
        holder.itemView.setOnLongClickListener(new SavedVideoLongClickListener(this, position));
        holder.share.setOnClickListener(new ListClickDispatcher(this, position, 4));
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_saved_files, viewGroup, false);
        return new ItemViewHolder(inflate);
    }

    public interface ItemSelection {
        void onItemSelect(int position);
    }

    public static boolean isVideoFile(String str) {
        // String.valueOf turns a null argument into the text "null", which has no extension, so
        // the guess finds no type and the method returns false.
        String guessContentTypeFromName = URLConnection.guessContentTypeFromName(String.valueOf(str));
        return guessContentTypeFromName != null && guessContentTypeFromName.startsWith("video");
    }


}
