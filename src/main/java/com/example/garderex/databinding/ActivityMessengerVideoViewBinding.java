/*
 * Binds the views of R.layout.activity_messenger_video_view to typed fields: a share image, a bar,
 * a back button, an ExoPlayer PlayerView and a pager, all under a ConstraintLayout root. The
 * inflate overloads create the tree and pass its root to bind. bind looks up the five required
 * children in order and returns a binding only when each one is found; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityMessengerVideoViewBinding implements ViewBinding {
    @NonNull
    public final ImageView IvShare;
    @NonNull
    public final RelativeLayout bar;
    @NonNull
    public final ImageView imageBtnBack;
    @NonNull
    public final PlayerView ivPreview;
    /**
     * Same object that getRoot returns. bind casts the incoming view to ConstraintLayout, so any
     * other root type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewPager viewPager;

    public ActivityMessengerVideoViewBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView IvShare2, @NonNull RelativeLayout bar2, @NonNull ImageView imageBtnBack2, @NonNull PlayerView ivPreview2, @NonNull ViewPager viewPager2) {
        this.rootView = rootView2;
        this.IvShare = IvShare2;
        this.bar = bar2;
        this.imageBtnBack = imageBtnBack2;
        this.ivPreview = ivPreview2;
        this.viewPager = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMessengerVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMessengerVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. Attaching happens
        // separately when requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_messenger_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessengerVideoViewBinding bind(@NonNull View rootView2) {
        // Tracks the ID currently being looked up, so the error message points at the first absent
        // view. If IvShare and bar are found but imageBtnBack is not, the message names
        // imageBtnBack.
        int id = R.id.IvShare;
        ImageView IvShare2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.IvShare);
        if (IvShare2 != null) {
            id = R.id.bar;
            RelativeLayout bar2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.bar);
            if (bar2 != null) {
                id = R.id.imageBtnBack;
                ImageView imageBtnBack2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.imageBtnBack);
                if (imageBtnBack2 != null) {
                    id = R.id.ivPreview;
                    // The view with ID ivPreview is cast to PlayerView, so the layout must declare
                    // that element as an ExoPlayer PlayerView or a subclass of it.
                    PlayerView ivPreview2 = (PlayerView) ViewBindings.findChildViewById(rootView2, R.id.ivPreview);
                    if (ivPreview2 != null) {
                        id = R.id.viewPager;
                        ViewPager viewPager2 = (ViewPager) ViewBindings.findChildViewById(rootView2, R.id.viewPager);
                        if (viewPager2 != null) {
                            return new ActivityMessengerVideoViewBinding((ConstraintLayout) rootView2, IvShare2, bar2, imageBtnBack2, ivPreview2, viewPager2);
                        }
                    }
                }
            }
        }
        // Thrown after the first failed lookup; later IDs are never checked, so each call reports
        // only one missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
