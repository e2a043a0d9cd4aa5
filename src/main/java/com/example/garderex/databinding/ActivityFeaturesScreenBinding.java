/*
 * Wraps the R.layout.activity_features_screen view tree, which exposes only its ConstraintLayout
 * root. inflate builds the tree and passes it to bind, and bind performs no child lookups, so no
 * missing-view error can occur.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.garderex.R;

public final class ActivityFeaturesScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityFeaturesScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned; parent still supplies
    // layout params, and a parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_features_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturesScreenBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation bind performs, and it
    // fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityFeaturesScreenBinding((ConstraintLayout) rootView);
  }
}
