/*
 * Binds the special-features screen to an object with one final field per view. The root is a
 * ConstraintLayout with panels, images and texts named for repeat text and stylish text, a toolbar
 * bar with back and help icons, and a LottieAnimationView. inflate builds the tree from
 * R.layout.activity_special_features and passes it to bind. bind resolves fifteen children by id
 * in a fixed order and takes main from the root itself, and only then constructs the object. Any
 * missing view aborts with an exception, so every field of a returned binding is non-null and
 * stays fixed for the binding's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.garderex.R;

public final class ActivitySpecialFeaturesBinding implements ViewBinding {
  /**
   * Same instance as main when the binding comes from bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowForwardRepeat;

  @NonNull
  public final ImageView arrowForwardStylish;

  @NonNull
  public final ImageView backScreenButton;

  @NonNull
  public final RelativeLayout bar;

  /**
   * clRepeatText and clStylishText are ConstraintLayouts found below the root, so they are
   * distinct from main and rootView.
   */
  @NonNull
  public final ConstraintLayout clRepeatText;

  @NonNull
  public final ConstraintLayout clStylishText;

  @NonNull
  public final ImageView howToUse;

  @NonNull
  public final ImageView imgRepeatText;

  @NonNull
  public final ImageView imgStylishText;

  @NonNull
  public final LottieAnimationView inAppIcon;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView tvBodyRepeatText;

  @NonNull
  public final TextView tvBodyStylishText;

  @NonNull
  public final TextView tvHeadingRepeatText;

  @NonNull
  public final TextView tvHeadingStylishText;

  /**
   * Takes the views as given without validation; callers other than bind must supply non-null
   * views themselves.
   */
  public ActivitySpecialFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowForwardRepeat, @NonNull ImageView arrowForwardStylish,
      @NonNull ImageView backScreenButton, @NonNull RelativeLayout bar,
      @NonNull ConstraintLayout clRepeatText, @NonNull ConstraintLayout clStylishText,
      @NonNull ImageView howToUse, @NonNull ImageView imgRepeatText,
      @NonNull ImageView imgStylishText, @NonNull LottieAnimationView inAppIcon,
      @NonNull ConstraintLayout main, @NonNull TextView toolbarText,
      @NonNull TextView tvBodyRepeatText, @NonNull TextView tvBodyStylishText,
      @NonNull TextView tvHeadingRepeatText, @NonNull TextView tvHeadingStylishText) {
    this.rootView = rootView;
    this.arrowForwardRepeat = arrowForwardRepeat;
    this.arrowForwardStylish = arrowForwardStylish;
    this.backScreenButton = backScreenButton;
    this.bar = bar;
    this.clRepeatText = clRepeatText;
    this.clStylishText = clStylishText;
    this.howToUse = howToUse;
    this.imgRepeatText = imgRepeatText;
    this.imgStylishText = imgStylishText;
    this.inAppIcon = inAppIcon;
    this.main = main;
    this.toolbarText = toolbarText;
    this.tvBodyRepeatText = tvBodyRepeatText;
    this.tvBodyStylishText = tvBodyStylishText;
    this.tvHeadingRepeatText = tvHeadingRepeatText;
    this.tvHeadingStylishText = tvHeadingStylishText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; passing the parent still lets
    // it build layout parameters, and the manual addView below performs any attach.
    View root = inflater.inflate(R.layout.activity_special_features, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips every later lookup and the constructor and lands on the
    // exception code after the block.
    missingId: {
      id = R.id.arrowForwardRepeat;
      ImageView arrowForwardRepeat = ViewBindings.findChildViewById(rootView, id);
      if (arrowForwardRepeat == null) {
        break missingId;
      }

      id = R.id.arrowForwardStylish;
      ImageView arrowForwardStylish = ViewBindings.findChildViewById(rootView, id);
      if (arrowForwardStylish == null) {
        break missingId;
      }

      id = R.id.backScreenButton;
      ImageView backScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (backScreenButton == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.clRepeatText;
      ConstraintLayout clRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (clRepeatText == null) {
        break missingId;
      }

      id = R.id.clStylishText;
      ConstraintLayout clStylishText = ViewBindings.findChildViewById(rootView, id);
      if (clStylishText == null) {
        break missingId;
      }

      id = R.id.howToUse;
      ImageView howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.imgRepeatText;
      ImageView imgRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (imgRepeatText == null) {
        break missingId;
      }

      id = R.id.imgStylishText;
      ImageView imgStylishText = ViewBindings.findChildViewById(rootView, id);
      if (imgStylishText == null) {
        break missingId;
      }

      id = R.id.inAppIcon;
      // findChildViewById is generic, so a view with this id of another type throws
      // ClassCastException here rather than being reported as missing.
      LottieAnimationView inAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (inAppIcon == null) {
        break missingId;
      }

      // main aliases the root rather than being looked up, so it can never be the reported missing
      // view; the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id is set again before this lookup, so it still holds the last id checked, R.id.inAppIcon,
      // while main is assigned.
      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.tvBodyRepeatText;
      TextView tvBodyRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyRepeatText == null) {
        break missingId;
      }

      id = R.id.tvBodyStylishText;
      TextView tvBodyStylishText = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyStylishText == null) {
        break missingId;
      }

      id = R.id.tvHeadingRepeatText;
      TextView tvHeadingRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingRepeatText == null) {
        break missingId;
      }

      id = R.id.tvHeadingStylishText;
      TextView tvHeadingStylishText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingStylishText == null) {
        break missingId;
      }

      // All fifteen lookups succeeded to reach this point, so each argument is non-null.
      return new ActivitySpecialFeaturesBinding((ConstraintLayout) rootView, arrowForwardRepeat,
          arrowForwardStylish, backScreenButton, bar, clRepeatText, clStylishText, howToUse,
          imgRepeatText, imgStylishText, inAppIcon, main, toolbarText, tvBodyRepeatText,
          tvBodyStylishText, tvHeadingRepeatText, tvHeadingStylishText);
    }
    // Example: with every view present except tvBodyStylishText, id holds R.id.tvBodyStylishText
    // here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
