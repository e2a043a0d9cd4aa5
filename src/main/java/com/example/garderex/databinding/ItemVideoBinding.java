/*
 * Connects the video item card layout to typed references for its root and three children: a
 * delete icon, a preview image and a duration label. The inflate overloads read the layout and
 * pass its root to bind. bind casts the root first and then looks up the children in order,
 * throwing on the first one that is missing.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the same object as rootView. Both come from the root passed to bind.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVideoItem;

  @NonNull
  public final TextView tvDuration;

  /**
   * Takes the views as given. Only bind checks that they exist.
   */
  public ItemVideoBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull ImageView ivDelete, @NonNull ImageView ivVideoItem, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.ivDelete = ivDelete;
    this.ivVideoItem = ivVideoItem;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. parent serves only to build layout params for the root.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The cast is the first step inside the block, so a root that is not a CardView fails with
      // ClassCastException before any child is looked up.
      CardView cardItem = (CardView) rootView;

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivVideoItem;
      ImageView ivVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoItem == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      // tvDuration must be a TextView, or a subclass of it, in the layout, or this assignment
      // throws ClassCastException.
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemVideoBinding((CardView) rootView, cardItem, ivDelete, ivVideoItem, tvDuration);
    }
    // Reports only the first missing view. If ivDelete is absent, the message names ivDelete even
    // when the other children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
