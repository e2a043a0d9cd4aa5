package com.example.garderex.adaptor;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;

/**
 * Row holder shared by the status and saved-file grids (item_view, item_view_status_video,
 * item_saved_files). Each layout carries only some of these views; the absent ones stay null.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final ImageView playIcon;
    public final ImageButton share;
    public final ImageView unCheckBox;
    public final ImageView checkedBox;
    public final ImageView icon;
    public final TextView textView;
    public final RelativeLayout downloadLayout;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView.findViewById(R.id.ivThumbnail);
        this.playIcon = (ImageView) itemView.findViewById(R.id.playIcon);
        this.share = (ImageButton) itemView.findViewById(R.id.share);
        this.unCheckBox = (ImageView) itemView.findViewById(R.id.simpleUnCheckBox);
        this.checkedBox = (ImageView) itemView.findViewById(R.id.simpleCheckedBox);
        this.icon = (ImageView) itemView.findViewById(R.id.icon);
        this.textView = (TextView) itemView.findViewById(R.id.text);
        this.downloadLayout = (RelativeLayout) itemView.findViewById(R.id.downloadImage);
    }
}
