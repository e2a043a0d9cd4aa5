/*
 * Wraps the fragmentt_images layout, whose root must be a SwipeRefreshLayout. inflate builds the
 * tree, and bind finds a RelativeLayout, a TextView, a ProgressBar and a RecyclerView by id
 * beneath that root. The root is stored in two fields, rootView and swipeRefreshLayout, which
 * point to the same object. bind either returns a complete holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class FragmenttImagesBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final TextView messageTextImage;

  @NonNull
  public final ProgressBar prgressBarImage;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters run in a different order from the fields: the progress bar comes first and the root
   * fifth, so a direct caller must follow this signature rather than the field order.
   */
  public FragmenttImagesBinding(@NonNull ProgressBar prgressBarImage,
      @NonNull RelativeLayout imageContainer, @NonNull TextView messageTextImage,
      @NonNull RecyclerView recyclerViewImage, @NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.messageTextImage = messageTextImage;
    this.prgressBarImage = prgressBarImage;
    this.recyclerViewImage = recyclerViewImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenttImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenttImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragmentt_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenttImagesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported.
    int id;
    // If only recyclerViewImage is missing, the three earlier lookups succeed and id is
    // R.id.recyclerViewImage at the break, so the message names that view.
    missingId: {
      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.messageTextImage;
      TextView messageTextImage = ViewBindings.findChildViewById(rootView, id);
      if (messageTextImage == null) {
        break missingId;
      }

      id = R.id.prgressBarImage;
      ProgressBar prgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (prgressBarImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself serves as the swipe-refresh view. The cast
      // throws ClassCastException if the root has another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmenttImagesBinding(prgressBarImage, imageContainer, messageTextImage,
          recyclerViewImage, (SwipeRefreshLayout) rootView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
