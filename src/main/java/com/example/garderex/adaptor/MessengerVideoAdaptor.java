/*
 * Shows a list of video location strings, one card per entry, inflated from messenger_item_video.
 * Glide loads each string into the row's ImageView. A tap on the card goes to a
 * MessengerVideoClickListener built with this adapter and the row's position. The adapter keeps a
 * reference to the caller's list, so the caller must notify the adapter after changing that list.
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

public class MessengerVideoAdaptor extends RecyclerView.Adapter<MessengerVideoAdaptor.ViewHolder> {
    public final ArrayList<String> videos;
    public final Context context;

    public MessengerVideoAdaptor(ArrayList<String> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Glide.with(context).load((String) videos.get(position)).into(holder.imageView);
        // The position is fixed at bind time, so after an insert or remove the rows must be
        // rebound for clicks to reach the right entry.
        holder.cardView.setOnClickListener(new MessengerVideoClickListener(this, position));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.messenger_item_video, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView imageView;

        /**
         * Both views are found once per inflated row and reused when the row is recycled.
         */
        public ViewHolder(View view) {
            super(view);
            cardView = (CardView) view.findViewById(R.id.cardItem);
            imageView = (ImageView) view.findViewById(R.id.ivVideoItem);
        }
    }
}
