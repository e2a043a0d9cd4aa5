/*
 * Connects the layout for one photo card to typed view references. Either inflate overload builds
 * the view tree from the layout resource and passes its root to bind. bind casts that root and
 * looks up the single image child, then either returns a holder or throws an exception that names
 * the missing view.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ItemPhotoCreationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivImageItem;

  /**
   * Stores the given views as they are, with no checks. bind is the path that proves each one
   * exists before calling this constructor.
   */
  public ItemPhotoCreationBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull ImageView ivImageItem) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.ivImageItem = ivImageItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so those
    // come only from later use.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed here only so the root gets
    // matching layout params, and any attaching happens just below.
    View root = inflater.inflate(R.layout.item_photo_creation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCreationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    CardView cardItem = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.ivImageItem;
      ImageView ivImageItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageItem == null) {
        break missingId;
      }

      return new ItemPhotoCreationBinding((CardView) rootView, cardItem, ivImageItem);
    }
    // An id with no view behind it ends up here. The exception message is the prefix followed by
    // the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
