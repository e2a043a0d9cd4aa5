/*
 * Binds the insta_item_image layout, a CardView holding one ImageView, for callers that need both
 * views without their own lookups. inflate builds the tree, and bind fills the holder, throwing if
 * the image view is absent.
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

public final class InstaItemImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind takes it from the root instead of a child
   * search.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivImageItem;

  public InstaItemImageBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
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
  public static InstaItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstaItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insta_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstaItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is the root itself, so this step cannot fail on a missing id. It fails only with
      // a ClassCastException when the root is another view class.
      CardView cardItem = (CardView) rootView;

      id = R.id.ivImageItem;
      ImageView ivImageItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageItem == null) {
        break missingId;
      }

      return new InstaItemImageBinding((CardView) rootView, cardItem, ivImageItem);
    }
    // Only the ivImageItem lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
