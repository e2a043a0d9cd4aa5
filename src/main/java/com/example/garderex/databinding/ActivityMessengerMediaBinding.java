/*
 * Binds the views of R.layout.activity_messenger_media to typed final fields, so callers reach the
 * ad containers, tab strip, back button and pager without doing their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * ID in a fixed order and builds the binding only when all nine are found. The first child that
 * cannot be found stops binding with a NullPointerException naming its ID, so a layout edit that
 * drops or renames one of these IDs fails at bind time rather than at first use.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMessengerMediaBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final RelativeLayout bar;
    @NonNull
    public final RelativeLayout iewPager;
    @NonNull
    public final ImageView imageBtnBack;
    @NonNull
    public final FrameLayout nativeAdView;
    @NonNull
    public final TextView nativeTextAdArea;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textAdArea;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Root of the inflated layout, returned by getRoot. bind casts whatever view it receives to
     * RelativeLayout, so the layout's top element has to be one.
     */
    public final RelativeLayout rootView;

    /**
     * Stores the views exactly as passed and does no lookup or checking of its own; bind is the
     * path that guarantees they come from one tree.
     */
    public ActivityMessengerMediaBinding(@NonNull RelativeLayout rootView2, @NonNull FrameLayout adView2, @NonNull RelativeLayout bar2, @NonNull RelativeLayout iewPager2, @NonNull ImageView imageBtnBack2, @NonNull FrameLayout nativeAdView2, @NonNull TextView nativeTextAdArea2, @NonNull TabLayout tabLayout2, @NonNull TextView textAdArea2, @NonNull ViewPager viewPager2) {
        this.rootView = rootView2;
        this.adView = adView2;
        this.bar = bar2;
        this.iewPager = iewPager2;
        this.imageBtnBack = imageBtnBack2;
        this.nativeAdView = nativeAdView2;
        this.nativeTextAdArea = nativeTextAdArea2;
        this.tabLayout = tabLayout2;
        this.textAdArea = textAdArea2;
        this.viewPager = viewPager2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMessengerMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMessengerMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the call return the layout's own root rather than
        // the parent. The parent is still used to build the root's layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.activity_messenger_media, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and in that case parent must be non-null
            // because it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessengerMediaBinding bind(@NonNull View rootView2) {
        // id always holds the ID currently being looked up, so the exception below names the view
        // that was not found. For example, if ad_view is found but bar is not, id is R.id.bar at
        // the throw.
        int id = R.id.ad_view;
        // ViewBindings.findChildViewById searches the root's descendants. The cast throws
        // ClassCastException if the view with that ID is a different type.
        FrameLayout adView2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.ad_view);
        if (adView2 != null) {
            id = R.id.bar;
            RelativeLayout bar2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.bar);
            if (bar2 != null) {
                id = R.id.iewPager;
                RelativeLayout iewPager2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.iewPager);
                if (iewPager2 != null) {
                    id = R.id.imageBtnBack;
                    ImageView imageBtnBack2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.imageBtnBack);
                    if (imageBtnBack2 != null) {
                        id = R.id.native_ad_view;
                        FrameLayout nativeAdView2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.native_ad_view);
                        if (nativeAdView2 != null) {
                            id = R.id.native_text_adArea;
                            TextView nativeTextAdArea2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.native_text_adArea);
                            if (nativeTextAdArea2 != null) {
                                id = R.id.tabLayout;
                                TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(rootView2, R.id.tabLayout);
                                if (tabLayout2 != null) {
                                    id = R.id.text_adArea;
                                    TextView textAdArea2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_adArea);
                                    if (textAdArea2 != null) {
                                        id = R.id.viewPager;
                                        ViewPager viewPager2 = (ViewPager) ViewBindings.findChildViewById(rootView2, R.id.viewPager);
                                        if (viewPager2 != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // itself must be a RelativeLayout for this cast to
                                            // work.
                                            return new ActivityMessengerMediaBinding((RelativeLayout) rootView2, adView2, bar2, iewPager2, imageBtnBack2, nativeAdView2, nativeTextAdArea2, tabLayout2, textAdArea2, viewPager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID left in id into its full resource name for the
        // message. Lookups stop at the first failure, so only one missing view is reported per
        // call.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
