/*
 * Wraps the fragment_what_app_media_image layout. inflate turns that layout into a view tree
 * rooted in a RelativeLayout and hands the root to bind, which finds two RelativeLayout children
 * and a RecyclerView by id. bind returns a holder only when all three are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class FragmentWhatAppMediaImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notFoundDirectory;

  @NonNull
  public final RelativeLayout notFoundImage;

  @NonNull
  public final RecyclerView rvWhatsppMediaImage;

  public FragmentWhatAppMediaImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notFoundDirectory, @NonNull RelativeLayout notFoundImage,
      @NonNull RecyclerView rvWhatsppMediaImage) {
    this.rootView = rootView;
    this.notFoundDirectory = notFoundDirectory;
    this.notFoundImage = notFoundImage;
    this.rvWhatsppMediaImage = rvWhatsppMediaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatAppMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: nothing is attached, and the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatAppMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_what_app_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatAppMediaImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported.
    int id;
    // The id assigned just before each lookup survives the break, so the error after the block
    // names the view that failed. A missing rvWhatsppMediaImage, for instance, is reported only
    // after both notFound layouts have been found.
    missingId: {
      id = R.id.notFoundDirectory;
      RelativeLayout notFoundDirectory = ViewBindings.findChildViewById(rootView, id);
      if (notFoundDirectory == null) {
        break missingId;
      }

      id = R.id.notFoundImage;
      RelativeLayout notFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (notFoundImage == null) {
        break missingId;
      }

      id = R.id.rvWhatsppMediaImage;
      RecyclerView rvWhatsppMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (rvWhatsppMediaImage == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException, not the missing-view error, if the
      // layout's root is some other view type.
      return new FragmentWhatAppMediaImageBinding((RelativeLayout) rootView, notFoundDirectory,
          notFoundImage, rvWhatsppMediaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
