/*
 * Binds the activity_status_saved_preview_video layout: a RelativeLayout root holding share and
 * back images, a bar, an ImageView, a VideoView and one more ImageView. inflate creates the view
 * tree and always hands it to bind. bind checks the six IDs in order and builds the holder only
 * when all are present. The first absent ID ends binding with a NullPointerException naming it.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ActivityStatusSavedPreviewVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView IvShare;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView imageBtnBack;

  /**
   * Bound to R.id.iv_preview as an ImageView.
   */
  @NonNull
  public final ImageView ivPreview;

  /**
   * Bound to R.id.ivPreview as a VideoView. That is a separate ID from iv_preview, so the two
   * preview fields map to different views in the layout.
   */
  @NonNull
  public final VideoView ivPreview1;

  /**
   * An ImageView found under R.id.rlVideSet.
   */
  @NonNull
  public final ImageView rlVideSet;

  public ActivityStatusSavedPreviewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView IvShare, @NonNull RelativeLayout bar, @NonNull ImageView imageBtnBack,
      @NonNull ImageView ivPreview, @NonNull VideoView ivPreview1, @NonNull ImageView rlVideSet) {
    this.rootView = rootView;
    this.IvShare = IvShare;
    this.bar = bar;
    this.imageBtnBack = imageBtnBack;
    this.ivPreview = ivPreview;
    this.ivPreview1 = ivPreview1;
    this.rlVideSet = rlVideSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusSavedPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent: no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusSavedPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, done by hand
    // below, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status_saved_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusSavedPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the sought ID, so the message names only the
    // first missing view in this order. For example, with iv_preview present but ivPreview
    // missing, id is R.id.ivPreview.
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

      // The underscore ID fills the field named ivPreview, while the next lookup uses
      // R.id.ivPreview for ivPreview1.
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      VideoView ivPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview1 == null) {
        break missingId;
      }

      id = R.id.rlVideSet;
      ImageView rlVideSet = ViewBindings.findChildViewById(rootView, id);
      if (rlVideSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityStatusSavedPreviewVideoBinding((RelativeLayout) rootView, IvShare, bar,
          imageBtnBack, ivPreview, ivPreview1, rlVideSet);
    }
    // Translates the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
