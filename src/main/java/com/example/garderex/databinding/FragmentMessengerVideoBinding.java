/*
 * Maps the fragment_messenger_video layout onto typed final fields: two RelativeLayout panels and
 * a RecyclerView. Both inflate overloads end in bind, which resolves each ID under the root and
 * throws a NullPointerException naming the first one with no view. The ID names match those in the
 * Instagram video binding, so the two layouts share the same lookup names.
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

public final class FragmentMessengerVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notDirectoryFound;

  @NonNull
  public final RelativeLayout notFoundImage;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  public FragmentMessengerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notDirectoryFound, @NonNull RelativeLayout notFoundImage,
      @NonNull RecyclerView recyclerViewVideo) {
    this.rootView = rootView;
    this.notDirectoryFound = notDirectoryFound;
    this.notFoundImage = notFoundImage;
    this.recyclerViewVideo = recyclerViewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessengerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessengerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, root is the inflated layout itself rather than parent; parent still sets the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_messenger_video, parent, false);
    // Attaching is done after inflation so the binding wraps root. A null parent with a true flag
    // throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessengerVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.notDirectoryFound;
      RelativeLayout notDirectoryFound = ViewBindings.findChildViewById(rootView, id);
      if (notDirectoryFound == null) {
        break missingId;
      }

      id = R.id.notFoundImage;
      RelativeLayout notFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (notFoundImage == null) {
        break missingId;
      }

      // recyclerViewVideo is the last check, so any earlier missing panel is reported first.
      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout at the top of the layout, or the cast throws
      // ClassCastException.
      return new FragmentMessengerVideoBinding((RelativeLayout) rootView, notDirectoryFound,
          notFoundImage, recyclerViewVideo);
    }
    // Produces a name like "com.example.garderex:id/recyclerViewVideo" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
