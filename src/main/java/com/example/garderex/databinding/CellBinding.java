/*
 * Binds the cell layout: a RelativeLayout root containing a CardView, three TextViews, two
 * ImageViews and a SeekBar. Both inflate overloads create the tree and call bind, which fetches
 * the seven required children by ID in a fixed order. bind returns a binding only when every one
 * is present, otherwise it throws a NullPointerException naming the first missing ID. The fields
 * are final, so a binding always refers to the views of the single tree it was made from.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class CellBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardItem;

    @NonNull
    public final TextView createdDate;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final ImageView shareAudio;

    @NonNull
    public final TextView totalDuration;

    @NonNull
    public final TextView tvIndex;

    /**
     * Trusts its arguments; bind is the path that guarantees each is non-null and from the same
     * tree.
     */
    public CellBinding(@NonNull RelativeLayout rootView,
                       @NonNull CardView cardItem,
                       @NonNull TextView createdDate,
                       @NonNull ImageView ivPlayPause,
                       @NonNull SeekBar sbProgress, @NonNull ImageView shareAudio,
                       @NonNull TextView totalDuration, @NonNull TextView tvIndex) {
        this.cardItem = cardItem;
        this.createdDate = createdDate;
        this.ivPlayPause = ivPlayPause;
        this.sbProgress = sbProgress;
        this.shareAudio = shareAudio;
        this.totalDuration = totalDuration;
        this.tvIndex = tvIndex;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from that parent
        // without adding it, and returns the root itself for bind.
        View root = inflater.inflate(R.layout.cell, parent, false);
        // Attaching is optional and requires a non-null parent; with a null parent addView throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block turns each null lookup into a jump past the constructor call, leaving
        // id set to the view that was not found.
        missingId:
        {
            id = R.id.cardItem;
            CardView cardItem = ViewBindings.findChildViewById(rootView, id);
            if (cardItem == null) {
                break missingId;
            }

            id = R.id.createdDate;
            TextView createdDate = ViewBindings.findChildViewById(rootView, id);
            if (createdDate == null) {
                break missingId;
            }

            id = R.id.ivPlayPause;
            ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayPause == null) {
                break missingId;
            }

            id = R.id.sbProgress;
            // Like every lookup here, the result is checked against the declared type, so a
            // non-SeekBar view with this ID throws ClassCastException rather than breaking out.
            SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
            if (sbProgress == null) {
                break missingId;
            }

            id = R.id.shareAudio;
            ImageView shareAudio = ViewBindings.findChildViewById(rootView, id);
            if (shareAudio == null) {
                break missingId;
            }

            id = R.id.totalDuration;
            TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
            if (totalDuration == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            // Reached only when all seven children were found; the cast fails with
            // ClassCastException for a root that is not a RelativeLayout.
            return new CellBinding((RelativeLayout) rootView, cardItem, createdDate, ivPlayPause,
                    sbProgress, shareAudio, totalDuration, tvIndex);
        }
        // For example, a missing tvIndex yields its full resource name in the message, since it is
        // the last ID assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
