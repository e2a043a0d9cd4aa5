/*
 * Wraps the fragment_video layout. inflate builds the view tree from that layout and hands its
 * root to bind. bind finds each child view by id and packs the results into a holder whose final
 * fields callers read directly. The root must be a RelativeLayout, and it is stored twice, as
 * rootView and as swipeRefreshLayout. If any child lookup fails, bind throws a
 * NullPointerException naming the first missing id rather than returning a partly filled holder.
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

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notFoundDirectory;

  @NonNull
  public final RelativeLayout notFoundVideo;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  /**
   * Refers to the same object as rootView, because bind fills it with the root cast, not with a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout videosContainer;

  public FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notFoundDirectory, @NonNull RelativeLayout notFoundVideo,
      @NonNull RecyclerView recyclerViewVideo, @NonNull RelativeLayout swipeRefreshLayout,
      @NonNull RelativeLayout videosContainer) {
    this.rootView = rootView;
    this.notFoundDirectory = notFoundDirectory;
    this.notFoundVideo = notFoundVideo;
    this.recyclerViewVideo = recyclerViewVideo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videosContainer = videosContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while attaching
    // stays a separate step below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.notFoundDirectory;
      RelativeLayout notFoundDirectory = ViewBindings.findChildViewById(rootView, id);
      if (notFoundDirectory == null) {
        break missingId;
      }

      id = R.id.notFoundVideo;
      RelativeLayout notFoundVideo = ViewBindings.findChildViewById(rootView, id);
      if (notFoundVideo == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      // No lookup happens at this step, so id still holds R.id.recyclerViewVideo. A root that is
      // not a RelativeLayout fails on this cast with ClassCastException, not with the missing-view
      // error.
      RelativeLayout swipeRefreshLayout = (RelativeLayout) rootView;

      id = R.id.videos_container;
      RelativeLayout videosContainer = ViewBindings.findChildViewById(rootView, id);
      if (videosContainer == null) {
        break missingId;
      }

      return new FragmentVideoBinding((RelativeLayout) rootView, notFoundDirectory, notFoundVideo,
          recyclerViewVideo, swipeRefreshLayout, videosContainer);
    }
    // getResourceName turns the failed id into its full name, so a missing notFoundVideo gives a
    // message ending in "id/notFoundVideo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
