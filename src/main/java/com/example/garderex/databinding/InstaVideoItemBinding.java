/*
 * Binds the insta_video_item layout: a RelativeLayout root with an image view, a VideoView, a
 * LinearLayout and a second image view. inflate creates the tree and hands it to bind. bind checks
 * the four ids in order and returns the holder, or throws on the first absent one.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class InstaVideoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under the id iv_preview.
   */
  @NonNull
  public final ImageView ivPreview;

  /**
   * Found under the id ivPreview, which differs from iv_preview only in spelling. Since the name
   * ivPreview is already taken by the image field, this VideoView field carries the suffix 1.
   * Swapping the two ids in the layout hands each field the wrong view, and the typed assignment
   * in bind then throws a ClassCastException.
   */
  @NonNull
  public final VideoView ivPreview1;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView rlVideSet;

  public InstaVideoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPreview,
      @NonNull VideoView ivPreview1, @NonNull LinearLayout main, @NonNull ImageView rlVideSet) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.ivPreview1 = ivPreview1;
    this.main = main;
    this.rlVideSet = rlVideSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstaVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstaVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insta_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstaVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // A view of another class under this id throws a ClassCastException at this assignment
      // rather than reaching the missing-view path.
      id = R.id.ivPreview;
      VideoView ivPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview1 == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rlVideSet;
      ImageView rlVideSet = ViewBindings.findChildViewById(rootView, id);
      if (rlVideSet == null) {
        break missingId;
      }

      return new InstaVideoItemBinding((RelativeLayout) rootView, ivPreview, ivPreview1, main,
          rlVideSet);
    }
    // If only rlVideSet is missing, the first three checks pass, id is left at rlVideSet, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
