/*
 * Binds the fragment_messenger layout to typed fields covering a delete icon, its container, an
 * image, two RelativeLayout panels and a RecyclerView. inflate creates the view tree and delegates
 * to bind, which resolves six IDs in a fixed order under the root. If any ID has no view, bind
 * throws a NullPointerException naming that ID instead of returning a partial binding. Every field
 * is final and non-null once construction succeeds.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class FragmentMessengerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final RelativeLayout deleteContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout notDirectoryFound;

  @NonNull
  public final RelativeLayout notFoundLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMessengerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionDelete, @NonNull RelativeLayout deleteContainer,
      @NonNull ImageView image, @NonNull RelativeLayout notDirectoryFound,
      @NonNull RelativeLayout notFoundLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.deleteContainer = deleteContainer;
    this.image = image;
    this.notDirectoryFound = notDirectoryFound;
    this.notFoundLayout = notFoundLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_messenger, parent, false);
    // parent is nullable in the signature, but a true attachToParent with a null parent throws on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessengerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Several IDs here are snake_case in R (action_delete, not_found_layout, recycler_view)
      // while the fields are camelCase, so search by the R name when editing the XML.
      id = R.id.action_delete;
      ImageView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      RelativeLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported: if both image and recycler_view are absent,
      // only image appears in the message.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notDirectoryFound;
      RelativeLayout notDirectoryFound = ViewBindings.findChildViewById(rootView, id);
      if (notDirectoryFound == null) {
        break missingId;
      }

      id = R.id.not_found_layout;
      RelativeLayout notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new FragmentMessengerBinding((RelativeLayout) rootView, actionDelete, deleteContainer,
          image, notDirectoryFound, notFoundLayout, recyclerView);
    }
    // getResourceName yields a full name such as "com.example.garderex:id/action_delete" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
