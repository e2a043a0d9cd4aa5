/*
 * Wraps the fragment_saved_files layout in typed final fields: a delete icon and its container, a
 * files container, a "no files" TextView, two RelativeLayout panels and a RecyclerView. inflate
 * builds the layout and bind resolves seven IDs in order under the root. The eighth field,
 * swipeRefreshLayoutFiles, is not looked up; it is the root view itself. A missing ID makes bind
 * throw a NullPointerException naming it.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class FragmentSavedFilesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final RelativeLayout deleteContainer;

  @NonNull
  public final RelativeLayout filesContainer;

  @NonNull
  public final TextView noFilesFound;

  @NonNull
  public final RelativeLayout notDataFound;

  @NonNull
  public final RelativeLayout notFoundDirectory;

  @NonNull
  public final RecyclerView recyclerViewSavedFiles;

  /**
   * This field references the same object as rootView, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final RelativeLayout swipeRefreshLayoutFiles;

  public FragmentSavedFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionDelete, @NonNull RelativeLayout deleteContainer,
      @NonNull RelativeLayout filesContainer, @NonNull TextView noFilesFound,
      @NonNull RelativeLayout notDataFound, @NonNull RelativeLayout notFoundDirectory,
      @NonNull RecyclerView recyclerViewSavedFiles,
      @NonNull RelativeLayout swipeRefreshLayoutFiles) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.deleteContainer = deleteContainer;
    this.filesContainer = filesContainer;
    this.noFilesFound = noFilesFound;
    this.notDataFound = notDataFound;
    this.notFoundDirectory = notFoundDirectory;
    this.recyclerViewSavedFiles = recyclerViewSavedFiles;
    this.swipeRefreshLayoutFiles = swipeRefreshLayoutFiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, root is the inflated layout itself rather than parent; parent still provides the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_saved_files, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedFilesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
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

      // files_container and no_files_found are snake_case in R while their fields are camelCase,
      // so look up the R name when editing the XML.
      id = R.id.files_container;
      RelativeLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.no_files_found;
      TextView noFilesFound = ViewBindings.findChildViewById(rootView, id);
      if (noFilesFound == null) {
        break missingId;
      }

      id = R.id.notDataFound;
      RelativeLayout notDataFound = ViewBindings.findChildViewById(rootView, id);
      if (notDataFound == null) {
        break missingId;
      }

      // The lookup order sets which ID is reported: if both notFoundDirectory and
      // recyclerViewSavedFiles are absent, the message names notFoundDirectory.
      id = R.id.notFoundDirectory;
      RelativeLayout notFoundDirectory = ViewBindings.findChildViewById(rootView, id);
      if (notFoundDirectory == null) {
        break missingId;
      }

      id = R.id.recyclerViewSavedFiles;
      RecyclerView recyclerViewSavedFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSavedFiles == null) {
        break missingId;
      }

      // No lookup is done here because this ID belongs to the root view itself. Casting rootView
      // covers it, and there is no null check to fail.
      RelativeLayout swipeRefreshLayoutFiles = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as swipeRefreshLayoutFiles. Both casts
      // throw ClassCastException if the top element is not a RelativeLayout.
      return new FragmentSavedFilesBinding((RelativeLayout) rootView, actionDelete, deleteContainer,
          filesContainer, noFilesFound, notDataFound, notFoundDirectory, recyclerViewSavedFiles,
          swipeRefreshLayoutFiles);
    }
    // Resolves the int ID to a full name such as "com.example.garderex:id/no_files_found" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
