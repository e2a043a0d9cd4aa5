/*
 * Binds the activity_status_preview_video layout, whose root is a ConstraintLayout rather than the
 * RelativeLayout of the image screens. bind looks up five children by ID in order: share and back
 * images, the bar, a PlayerView and a ViewPager. It builds the holder only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first ID not found. Both inflate
 * overloads route through bind.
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

public final class ActivityStatusPreviewVideoBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout to match this layout's top element.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView IvShare;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView imageBtnBack;

  /**
   * Holds an ExoPlayer PlayerView, found under R.id.ivPreview, not an ImageView.
   */
  @NonNull
  public final PlayerView ivPreview;

  @NonNull
  public final ViewPager viewPager;

  public ActivityStatusPreviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IvShare, @NonNull RelativeLayout bar, @NonNull ImageView imageBtnBack,
      @NonNull PlayerView ivPreview, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.IvShare = IvShare;
    this.bar = bar;
    this.imageBtnBack = imageBtnBack;
    this.ivPreview = ivPreview;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as ConstraintLayout, a narrower type than the View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root reaches bind; manual attaching follows
    // when requested.
    View root = inflater.inflate(R.layout.activity_status_preview_video, parent, false);
    // Calling with attachToParent true and a null parent fails here, because addView is invoked on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are ordered, so only the first missing ID is reported. For example, if ivPreview and
    // viewPager are both absent, id is R.id.ivPreview at the break.
    missingId: {
      id = R.id.IvShare;
      ImageView IvShare = ViewBindings.findChildViewById(rootView, id);
      if (IvShare == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.imageBtnBack;
      ImageView imageBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnBack == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      // The PlayerView is found by ID like the other views; no playback setup happens in this
      // class.
      PlayerView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root has another type.
      return new ActivityStatusPreviewVideoBinding((ConstraintLayout) rootView, IvShare, bar,
          imageBtnBack, ivPreview, viewPager);
    }
    // Resolves the numeric ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
