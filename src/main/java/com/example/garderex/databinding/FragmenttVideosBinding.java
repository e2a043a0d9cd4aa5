/*
 * Wraps the views of the fragmentt_videos layout in one object, so callers reach the message text,
 * progress bar, list, refresh layout and container without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by id and
 * builds the holder, throwing when one is absent. bind can also be called on a tree inflated
 * elsewhere. The root is a SwipeRefreshLayout and is exposed twice, as rootView and as
 * swipeRefreshLayout, which point to the same object.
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

public final class FragmenttVideosBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView messageTextVideo;

  @NonNull
  public final ProgressBar prgressBarVideo;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout videosContainer;

  public FragmenttVideosBinding(@NonNull ProgressBar prgressBarVideo,
      @NonNull RelativeLayout videosContainer, @NonNull TextView messageTextVideo,
      @NonNull RecyclerView recyclerViewVideo, @NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.messageTextVideo = messageTextVideo;
    this.prgressBarVideo = prgressBarVideo;
    this.recyclerViewVideo = recyclerViewVideo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videosContainer = videosContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenttVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenttVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the flag below, so when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragmentt_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenttVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.messageTextVideo;
      TextView messageTextVideo = ViewBindings.findChildViewById(rootView, id);
      if (messageTextVideo == null) {
        break missingId;
      }

      id = R.id.prgressBarVideo;
      ProgressBar prgressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (prgressBarVideo == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      // Casting the root means a layout whose top-level view is not a SwipeRefreshLayout fails
      // here with a ClassCastException, not with the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.videos_container;
      RelativeLayout videosContainer = ViewBindings.findChildViewById(rootView, id);
      if (videosContainer == null) {
        break missingId;
      }

      return new FragmenttVideosBinding(prgressBarVideo, videosContainer, messageTextVideo,
          recyclerViewVideo, (SwipeRefreshLayout) rootView, swipeRefreshLayout);
    }
    // Turns the id left by the last assignment into its resource name. If both prgressBarVideo and
    // videos_container are absent, the message names prgressBarVideo, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
