/*
 * Wraps the fragment_welcome_policy layout, whose root must be a ConstraintLayout. inflate builds
 * the tree and passes the root to bind, which finds a checkbox, a nested ConstraintLayout, two
 * Guidelines and four TextViews by id. bind either returns a holder with all eight children set or
 * throws a NullPointerException naming the first id whose lookup returned null, so a caller never
 * sees a holder with null fields. The holder keeps references only, and reading or changing those
 * views is left to its callers.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class FragmentWelcomePolicyBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which getRoot returns so the caller can attach or return the
   * whole tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreeTermPolicy;

  @NonNull
  public final ConstraintLayout clContinue;

  /**
   * Guidelines are ConstraintLayout helper views, so they are found by id like any other child and
   * must be present in the layout.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TextView tvAgreeDesc;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvWelcomeUnseenDesc;

  @NonNull
  public final TextView tvWelcomeUnseenHeading;

  public FragmentWelcomePolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreeTermPolicy, @NonNull ConstraintLayout clContinue,
      @NonNull Guideline guideline50, @NonNull Guideline guidelineBottom,
      @NonNull TextView tvAgreeDesc, @NonNull TextView tvStep, @NonNull TextView tvWelcomeUnseenDesc,
      @NonNull TextView tvWelcomeUnseenHeading) {
    this.rootView = rootView;
    this.cbAgreeTermPolicy = cbAgreeTermPolicy;
    this.clContinue = clContinue;
    this.guideline50 = guideline50;
    this.guidelineBottom = guidelineBottom;
    this.tvAgreeDesc = tvAgreeDesc;
    this.tvStep = tvStep;
    this.tvWelcomeUnseenDesc = tvWelcomeUnseenDesc;
    this.tvWelcomeUnseenHeading = tvWelcomeUnseenHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not applied until it is later
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the parent only contributes layout params here. The addView below does
    // the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names exactly the
    // missing view. For example, if only tvStep is absent, the five earlier lookups succeed and
    // the message names tvStep.
    missingId: {
      id = R.id.cbAgreeTermPolicy;
      CheckBox cbAgreeTermPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeTermPolicy == null) {
        break missingId;
      }

      id = R.id.clContinue;
      ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
      if (clContinue == null) {
        break missingId;
      }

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

      id = R.id.tvAgreeDesc;
      TextView tvAgreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDesc == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvWelcomeUnseenDesc;
      TextView tvWelcomeUnseenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeUnseenDesc == null) {
        break missingId;
      }

      id = R.id.tvWelcomeUnseenHeading;
      TextView tvWelcomeUnseenHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeUnseenHeading == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWelcomePolicyBinding((ConstraintLayout) rootView, cbAgreeTermPolicy,
          clContinue, guideline50, guidelineBottom, tvAgreeDesc, tvStep, tvWelcomeUnseenDesc,
          tvWelcomeUnseenHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
