/*
 * Shows video file paths as cards, using Glide to draw a frame of each video, and reports card
 * taps through a listener. The adapter starts with an empty list. addData replaces that list with
 * the caller's list and redraws everything. Each bind loads the thumbnail for that path and
 * attaches a click handler that captures the adapter and the position.
 */
package com.example.garderex.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.garderex.R;

import java.util.ArrayList;

public class WhatsAppMediaVideoAdaptor extends RecyclerView.Adapter<WhatsAppMediaVideoAdaptor.ViewHolder> {
    public final Context context;
    public final AdapterListener listener;
    /**
     * Held by reference after addData, so the adapter reads the caller's list.
     */
    public ArrayList paths;

    /**
     * Called with the position of the tapped video card.
     */
    public static interface AdapterListener {
        void onItemClicked(int i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            this.cardView = (CardView) view.findViewById(R.id.cardItem);
            ImageView deleteIcon = (ImageView) view.findViewById(R.id.ivDelete);
            this.imageView = (ImageView) view.findViewById(R.id.ivVideoItem);
        }
    }

    public WhatsAppMediaVideoAdaptor(Context context, AdapterListener adapterListener) {
        this.context = context;
        this.paths = new ArrayList();
        this.listener = adapterListener;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void addData(ArrayList<String> arrayList) {
        this.paths = arrayList;
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int i) {
        // Glide loads a still image for the video path asynchronously.
        Glide.with(this.context).load((String) this.paths.get(i)).into(viewHolder.imageView);
        // The captured position is fixed at bind time and stays so until the row is bound again.
        viewHolder.cardView.setOnClickListener(new WhatsAppVideoClickListener(this, i));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
    }

}
