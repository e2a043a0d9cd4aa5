/*
 * Holds typed references to the views of the language_item_layout row: a flag image, a name label,
 * a selection image and a touch area, all under a RelativeLayout root. Callers get an instance
 * from either inflate overload, which builds the layout and passes its root to bind, or by calling
 * bind on a view that is already inflated. bind resolves each child by ID and fails on the first
 * one that is absent, so every field of a constructed binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class LanguageItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView flagView;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final ImageView selectedView;

  @NonNull
  public final RelativeLayout touchArea;

  public LanguageItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flagView,
      @NonNull TextView languageName, @NonNull ImageView selectedView,
      @NonNull RelativeLayout touchArea) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.languageName = languageName;
    this.selectedView = selectedView;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.language_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.flagView;
      ImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.selectedView;
      ImageView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.touchArea;
      RelativeLayout touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LanguageItemLayoutBinding((RelativeLayout) rootView, flagView, languageName,
          selectedView, touchArea);
    }
    // Turns the last ID tried into its full resource name, in the form package:id/touchArea, so
    // the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
