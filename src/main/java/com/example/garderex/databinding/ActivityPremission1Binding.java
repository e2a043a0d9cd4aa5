/*
 * Holds typed references to the views of the activity_premission1 layout, so callers read fields
 * instead of searching the tree each time. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up each required child by ID, stops at the first one that is absent
 * and throws, and otherwise passes all of them with the root to the constructor. The fields are
 * final and set once, so an instance always points into the one tree it was built from.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

/**
 * Every view field is non-null by contract because bind only builds an instance after all twelve
 * child lookups succeed; the constructor itself checks nothing.
 */
public final class ActivityPremission1Binding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to RelativeLayout in its last step, so a root of
   * another type fails with ClassCastException there.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final FrameLayout cantainerLayout;

  @NonNull
  public final CardView cardItem;

  /**
   * Found by ID among the root's descendants rather than taken from the root, so it is a separate
   * view object from rootLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final SwitchCompat swStatusFolder;

  @NonNull
  public final SwitchCompat swStorage;

  @NonNull
  public final TextView textAdAea;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final LinearLayout viewNotification;

  @NonNull
  public final LinearLayout viewStatusFolder;

  @NonNull
  public final LinearLayout viewStorage;

  /**
   * Stores the given references as they are, with no null or consistency checks; bind is the path
   * that guarantees them.
   */
  public ActivityPremission1Binding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatButton btnNext, @NonNull FrameLayout cantainerLayout,
      @NonNull CardView cardItem, @NonNull RelativeLayout main,
      @NonNull SwitchCompat swNotification, @NonNull SwitchCompat swStatusFolder,
      @NonNull SwitchCompat swStorage, @NonNull TextView textAdAea, @NonNull TextView tvLanguage,
      @NonNull LinearLayout viewNotification, @NonNull LinearLayout viewStatusFolder,
      @NonNull LinearLayout viewStorage) {
    this.rootLayout = rootLayout;
    this.btnNext = btnNext;
    this.cantainerLayout = cantainerLayout;
    this.cardItem = cardItem;
    this.main = main;
    this.swNotification = swNotification;
    this.swStatusFolder = swStatusFolder;
    this.swStorage = swStorage;
    this.textAdAea = textAdAea;
    this.tvLanguage = tvLanguage;
    this.viewNotification = viewNotification;
    this.viewStatusFolder = viewStatusFolder;
    this.viewStorage = viewStorage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPremission1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremission1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for it;
    // attachment is left to addView below, so the returned root is the layout's own root, not the
    // parent. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_premission1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremission1Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; a break leaves it at that ID, so the error names the
    // first missing view in the order checked.
    int id;
    // Each break skips the return and falls through to the error path below; reaching the return
    // means every lookup found a view.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cantainer_layout;
      FrameLayout cantainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cantainerLayout == null) {
        break missingId;
      }

      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.swNotification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.swStatusFolder;
      SwitchCompat swStatusFolder = ViewBindings.findChildViewById(rootView, id);
      if (swStatusFolder == null) {
        break missingId;
      }

      id = R.id.swStorage;
      SwitchCompat swStorage = ViewBindings.findChildViewById(rootView, id);
      if (swStorage == null) {
        break missingId;
      }

      id = R.id.text_adAea;
      TextView textAdAea = ViewBindings.findChildViewById(rootView, id);
      if (textAdAea == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.viewNotification;
      LinearLayout viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      id = R.id.viewStatusFolder;
      LinearLayout viewStatusFolder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFolder == null) {
        break missingId;
      }

      id = R.id.viewStorage;
      LinearLayout viewStorage = ViewBindings.findChildViewById(rootView, id);
      if (viewStorage == null) {
        break missingId;
      }

      return new ActivityPremission1Binding((RelativeLayout) rootView, btnNext, cantainerLayout,
          cardItem, main, swNotification, swStatusFolder, swStorage, textAdAea, tvLanguage,
          viewNotification, viewStatusFolder, viewStorage);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
