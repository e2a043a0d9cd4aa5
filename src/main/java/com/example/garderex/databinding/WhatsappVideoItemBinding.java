/*
 * Binds the whatsapp_video_item layout: its root RelativeLayout and two ImageViews with ids
 * iv_preview and rlVideSet. The inflate overloads inflate the layout detached, add it to the
 * parent if asked, and hand the root to bind. bind looks up each child in turn and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class WhatsappVideoItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final ImageView rlVideSet;

    public WhatsappVideoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPreview, @NonNull ImageView rlVideSet) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
        this.rlVideSet = rlVideSet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhatsappVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsappVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only provides layout params; parent
        // must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.whatsapp_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhatsappVideoItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the failed lookup, which the code after the block turns into a
        // resource name of the form package:id/entry for the message.
        missingId: {
            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.rlVideSet;
            ImageView rlVideSet = ViewBindings.findChildViewById(rootView, id);
            if (rlVideSet == null) {
                break missingId;
            }

            return new WhatsappVideoItemBinding((RelativeLayout) rootView, ivPreview, rlVideSet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
