/*
 * Binds the activity_video_view_ layout: a RelativeLayout root holding a back ImageView, a
 * RelativeLayout, an ImageButton, an ExoPlayer PlayerView and a ViewPager. Both inflate overloads
 * build the tree and call bind, which finds the five required children by ID, in a fixed order,
 * and passes them to the constructor. The first missing ID aborts binding with a
 * NullPointerException, so a returned binding always has every field set.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoViewBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final ImageView IVBackArrow;

    @NonNull
    public final RelativeLayout bar;

    @NonNull
    public final ImageButton iVShare;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores references; it neither checks for null nor confirms the views share a root,
     * which bind guarantees.
     */
    public ActivityVideoViewBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView IVBackArrow,
                                    @NonNull RelativeLayout bar,
                                    @NonNull ImageButton iVShare, @NonNull PlayerView playerView,
                                    @NonNull ViewPager viewPager) {
        this.IVBackArrow = IVBackArrow;
        this.bar = bar;
        this.iVShare = iVShare;
        this.playerView = playerView;
        this.viewPager = viewPager;

        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned; a true attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_video_view_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress; any null result breaks out with it still set, and the
        // code after this block reports it.
        missingId:
        {
            id = R.id.IVBackArrow;
            ImageView IVBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (IVBackArrow == null) {
                break missingId;
            }

            id = R.id.bar;
            RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.iVShare;
            // This view must be an ImageButton or a subclass; any other class with this ID throws
            // ClassCastException at this assignment.
            ImageButton iVShare = ViewBindings.findChildViewById(rootView, id);
            if (iVShare == null) {
                break missingId;
            }

            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a RelativeLayout, or ClassCastException
            // is thrown.
            return new ActivityVideoViewBinding((RelativeLayout) rootView, IVBackArrow, bar,
                    iVShare, playerView, viewPager);
        }
        // Converts the failing numeric ID into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
