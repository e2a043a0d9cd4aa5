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
import java.util.List;

public class InstagramVideoAdaptor extends RecyclerView.Adapter<InstagramVideoAdaptor.ViewHolder> {
    public final List<String> videoPaths;
    public final Context context;

    public InstagramVideoAdaptor(ArrayList<String> videoPaths, Context context) {
        this.videoPaths = videoPaths;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return videoPaths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Glide.with(context).load(videoPaths.get(position)).into(holder.imageView);
        holder.cardView.setOnClickListener(new InstagramVideoClickListener(this, position));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insta_item_video, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            cardView = (CardView) view.findViewById(R.id.cardItem);
            imageView = (ImageView) view.findViewById(R.id.ivVideoItem);
        }
    }
}
