/*
 * Connects the saved-file card layout to typed references for its root and eight child views. Both
 * inflate overloads read the layout resource and hand the root to bind. bind checks the children
 * one at a time in a fixed order and stops at the first one that is absent, throwing an exception
 * that carries that view's resource name. The fields are final, so a holder never changes after
 * construction, and getRoot returns the card for callers to display.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ItemSavedFilesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Thumbnail and ivThumbnail are two separate image views, looked up under two different ids.
   */
  @NonNull
  public final ImageView Thumbnail;

  /**
   * Holds the same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final ImageView simpleCheckedBox;

  @NonNull
  public final ImageView simpleUnCheckBox;

  /**
   * Assigns the ten references with no checks. bind makes sure none is missing before it calls
   * this constructor.
   */
  public ItemSavedFilesBinding(@NonNull CardView rootView, @NonNull ImageView Thumbnail,
      @NonNull CardView cardItem, @NonNull ImageView ivThumbnail, @NonNull ImageView playIcon,
      @NonNull RelativeLayout rl1, @NonNull ImageButton save, @NonNull ImageButton share,
      @NonNull ImageView simpleCheckedBox, @NonNull ImageView simpleUnCheckBox) {
    this.rootView = rootView;
    this.Thumbnail = Thumbnail;
    this.cardItem = cardItem;
    this.ivThumbnail = ivThumbnail;
    this.playIcon = playIcon;
    this.rl1 = rl1;
    this.save = save;
    this.share = share;
    this.simpleCheckedBox = simpleCheckedBox;
    this.simpleUnCheckBox = simpleUnCheckBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here even when the caller asks for it. parent still lets the
    // inflater build matching layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_saved_files, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedFilesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.Thumbnail;
      // findChildViewById takes its return type from this variable. If a view of another class
      // sits under this id, this line throws ClassCastException instead of returning null.
      ImageView Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (Thumbnail == null) {
        break missingId;
      }

      // The root cast comes after the first lookup. So a root that is not a CardView and also
      // lacks Thumbnail ends in the missing-view NullPointerException, not a ClassCastException.
      CardView cardItem = (CardView) rootView;

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.simpleCheckedBox;
      ImageView simpleCheckedBox = ViewBindings.findChildViewById(rootView, id);
      if (simpleCheckedBox == null) {
        break missingId;
      }

      id = R.id.simpleUnCheckBox;
      ImageView simpleUnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (simpleUnCheckBox == null) {
        break missingId;
      }

      return new ItemSavedFilesBinding((CardView) rootView, Thumbnail, cardItem, ivThumbnail,
          playIcon, rl1, save, share, simpleCheckedBox, simpleUnCheckBox);
    }
    // Only the first absent view in lookup order is reported. For example, if both save and share
    // are missing, the message names save, and share is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
