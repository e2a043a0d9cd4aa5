/*
 * Shows saved file paths as thumbnails, and supports a multi-select mode driven by
 * SavedFilesFragmentt. The fragment's static isMultiSelection decides whether check boxes are
 * drawn, and fragment.isSelected(position) decides which rows are checked. The selection state
 * therefore lives in the fragment, and this adapter only redraws it. Taps and long presses go to
 * SavedImageClickListener and SavedImageLongClickListener with this adapter and the position.
 * Share taps go to ListClickDispatcher with code 3.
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
import com.example.garderex.fragment.SavedFilesFragmentt;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.listeners.ListClickDispatcher;

public class SavedAdapterr extends RecyclerView.Adapter<ItemViewHolder> {
    public final List files;
    public final Context context;
    public final ItemSelection selectionListener;
    public final SavedFilesFragmentt fragment;
    /**
     * Static, so it holds only the most recently constructed adapter; other code can reach it
     * without a reference being passed.
     */
    public static SavedAdapterr savedAdapterr;
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    private Set<Integer> selectedIndices = new HashSet<>();

    public SavedAdapterr(List<String> files, Context context, ItemSelection selectionListener, SavedFilesFragmentt fragment) {
        this.files = files;
        this.context = context;
        this.selectionListener = selectionListener;

        this.fragment = fragment;
        // Publishes this instance through the static field as soon as it is built.
        savedAdapterr = this;

    }


    @Override
    public int getItemCount() {
        return files.size();
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // Both branches load the same bitmap thumbnail, and only the play icon's visibility
        // depends on the guessed MIME type.
        if (isVideoFile((String) files.get(position))) {

            Glide.with(context).asBitmap().load((String) files.get(position)).into(holder.imageView);
            holder.playIcon.setVisibility(View.VISIBLE);

        } else {

            Glide.with(context).asBitmap().load((String) files.get(position)).into(holder.imageView);
            holder.playIcon.setVisibility(View.GONE);

        }

        // In multi-select mode the unchecked box is always shown, and the checked box is shown
        // over it only for rows the fragment reports as selected. Outside that mode both boxes are
        // hidden, so a recycled row never keeps a stale tick.
        if (SavedFilesFragmentt.isMultiSelection) {
            holder.unCheckBox.setVisibility(View.VISIBLE);
            if (fragment.isSelected(position)) {
                holder.checkedBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkedBox.setVisibility(View.GONE);
            }
        } else {
            holder.unCheckBox.setVisibility(View.GONE);
            holder.checkedBox.setVisibility(View.GONE);
        }
        // The listeners capture the bound position, so after any change to files the rows must be
        // rebound before clicks map to the right entry.
        holder.itemView.setOnClickListener(new SavedImageClickListener(this, position));
        holder.itemView.setOnLongClickListener(new SavedImageLongClickListener(this, position));
        // Code 3 marks share taps from this adapter; SavedAdapter passes 2 and SavedAdapterrr
        // passes 4.
        holder.share.setOnClickListener(new ListClickDispatcher(this, position, 3));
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

    /**
     * Returns true only when the MIME type guessed from the name's extension starts with "video".
     * An unknown extension yields null and returns false.
     */
    public static boolean isVideoFile(String str) {
        String guessContentTypeFromName = URLConnection.guessContentTypeFromName(str);
        return guessContentTypeFromName != null && guessContentTypeFromName.startsWith("video");
    }

    /**
     * The set passed in is not read. Every row is rebound, and during binding each row asks
     * fragment.isSelected for its checked state.
     */
    public void updateSelectedPositions(HashSet<Integer> selectedItemPositions) {

        notifyDataSetChanged();
    }



}
