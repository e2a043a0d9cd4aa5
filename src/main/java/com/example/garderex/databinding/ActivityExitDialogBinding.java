/*
 * Binds the R.layout.activity_exit_dialog view tree, rooted at a ConstraintLayout, to twelve typed
 * final fields. inflate produces the tree and passes it to bind, and bind may also be used on an
 * existing tree. bind checks the twelve ids one after another and throws an exception naming the
 * first that has no matching child. It constructs the binding only when every lookup succeeds, so
 * each field of an instance returned by bind refers to a real view. Ids written with underscores,
 * such as adarea_native and rate_animation, are held in camelCase fields.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ActivityExitDialogBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adareaNative;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final RelativeLayout dialogButtons;

  @NonNull
  public final RelativeLayout exitrelativelayout;

  @NonNull
  public final TextView feedbackDialog;

  /**
   * Typed as a FrameLayout, so the view with id nativeLarge must be a FrameLayout for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout nativeLarge;

  @NonNull
  public final TextView quitDialog;

  @NonNull
  public final RelativeLayout rateAnimation;

  @NonNull
  public final TextView rateUsDialog;

  @NonNull
  public final TextView ratedescription;

  @NonNull
  public final TextView rateusheading;

  @NonNull
  public final TextView text;

  /**
   * Keeps each view exactly as passed and performs no checks; only bind confirms that each one
   * exists.
   */
  public ActivityExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adareaNative, @NonNull TextView cancelDialog,
      @NonNull RelativeLayout dialogButtons, @NonNull RelativeLayout exitrelativelayout,
      @NonNull TextView feedbackDialog, @NonNull FrameLayout nativeLarge,
      @NonNull TextView quitDialog, @NonNull RelativeLayout rateAnimation,
      @NonNull TextView rateUsDialog, @NonNull TextView ratedescription,
      @NonNull TextView rateusheading, @NonNull TextView text) {
    this.rootView = rootView;
    this.adareaNative = adareaNative;
    this.cancelDialog = cancelDialog;
    this.dialogButtons = dialogButtons;
    this.exitrelativelayout = exitrelativelayout;
    this.feedbackDialog = feedbackDialog;
    this.nativeLarge = nativeLarge;
    this.quitDialog = quitDialog;
    this.rateAnimation = rateAnimation;
    this.rateUsDialog = rateUsDialog;
    this.ratedescription = ratedescription;
    this.rateusheading = rateusheading;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; parent is passed only to
    // supply layout params.
    View root = inflater.inflate(R.layout.activity_exit_dialog, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup; after a break it therefore identifies the missing view, not
      // the last one found.
      id = R.id.adarea_native;
      TextView adareaNative = ViewBindings.findChildViewById(rootView, id);
      if (adareaNative == null) {
        break missingId;
      }

      id = R.id.cancelDialog;
      TextView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.dialogButtons;
      RelativeLayout dialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtons == null) {
        break missingId;
      }

      id = R.id.exitrelativelayout;
      RelativeLayout exitrelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (exitrelativelayout == null) {
        break missingId;
      }

      id = R.id.feedbackDialog;
      TextView feedbackDialog = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialog == null) {
        break missingId;
      }

      id = R.id.nativeLarge;
      FrameLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeLarge == null) {
        break missingId;
      }

      id = R.id.quitDialog;
      TextView quitDialog = ViewBindings.findChildViewById(rootView, id);
      if (quitDialog == null) {
        break missingId;
      }

      // The id rate_animation maps to the field rateAnimation; the id is kept as written and only
      // the field name changes.
      id = R.id.rate_animation;
      RelativeLayout rateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rateAnimation == null) {
        break missingId;
      }

      id = R.id.rateUsDialog;
      TextView rateUsDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateUsDialog == null) {
        break missingId;
      }

      id = R.id.ratedescription;
      TextView ratedescription = ViewBindings.findChildViewById(rootView, id);
      if (ratedescription == null) {
        break missingId;
      }

      id = R.id.rateusheading;
      TextView rateusheading = ViewBindings.findChildViewById(rootView, id);
      if (rateusheading == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException even after all twelve lookups pass.
      return new ActivityExitDialogBinding((ConstraintLayout) rootView, adareaNative, cancelDialog,
          dialogButtons, exitrelativelayout, feedbackDialog, nativeLarge, quitDialog, rateAnimation,
          rateUsDialog, ratedescription, rateusheading, text);
    }
    // For example, if only text is absent, all eleven earlier lookups succeed, and the exception
    // message ends in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
