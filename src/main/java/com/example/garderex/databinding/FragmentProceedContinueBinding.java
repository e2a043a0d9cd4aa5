/*
 * Binds the fragment_proceed_continue layout, whose root is a ConstraintLayout. Its fields cover
 * an inner ConstraintLayout, two Guideline views and three TextViews. inflate builds the layout
 * and bind resolves the six IDs in order under the root. If an ID has no view, bind throws a
 * NullPointerException naming it, so a constructed binding always holds every field.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class FragmentProceedContinueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContinue;

  /**
   * The Guideline fields are required just like the visible views, so removing a guideline from
   * the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TextView tvEnableNotifDesc;

  @NonNull
  public final TextView tvEnableNotifHeading;

  @NonNull
  public final TextView tvStep;

  public FragmentProceedContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContinue, @NonNull Guideline guideline50,
      @NonNull Guideline guidelineBottom, @NonNull TextView tvEnableNotifDesc,
      @NonNull TextView tvEnableNotifHeading, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.clContinue = clContinue;
    this.guideline50 = guideline50;
    this.guidelineBottom = guidelineBottom;
    this.tvEnableNotifDesc = tvEnableNotifDesc;
    this.tvEnableNotifHeading = tvEnableNotifHeading;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProceedContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProceedContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own ConstraintLayout; parent is
    // used only for its layout params.
    View root = inflater.inflate(R.layout.fragment_proceed_continue, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProceedContinueBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.clContinue;
      ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
      if (clContinue == null) {
        break missingId;
      }

      // Guidelines are found through the same child lookup as the other views, since Guideline is
      // a View in the hierarchy.
      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.tvEnableNotifDesc;
      TextView tvEnableNotifDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNotifDesc == null) {
        break missingId;
      }

      id = R.id.tvEnableNotifHeading;
      TextView tvEnableNotifHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNotifHeading == null) {
        break missingId;
      }

      // tvStep is the last lookup, so it is reported only when all five earlier views were found.
      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Unlike the RelativeLayout bindings, this cast requires the layout's top element to be a
      // ConstraintLayout; any other type throws ClassCastException.
      return new FragmentProceedContinueBinding((ConstraintLayout) rootView, clContinue, guideline50,
          guidelineBottom, tvEnableNotifDesc, tvEnableNotifHeading, tvStep);
    }
    // getResourceName yields a full name such as "com.example.garderex:id/guideline50", which
    // makes the failure easy to trace to the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
