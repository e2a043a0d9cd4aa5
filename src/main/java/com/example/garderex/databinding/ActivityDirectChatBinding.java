/*
 * Binds the R.layout.activity_direct_chat view tree, rooted at a ConstraintLayout, to nine typed
 * final fields. inflate creates the tree and hands it to bind; bind can also wrap a tree the
 * caller already has. bind looks the children up in order and throws, naming the first id it
 * cannot find. It constructs the binding only when all nine views exist, so no field of an
 * instance returned by bind is null.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;
import com.hbb20.CountryCodePicker;

public final class ActivityDirectChatBinding implements ViewBinding {
  /**
   * Holds the object bind received as its root; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button SendBtn;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView howToUse;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText phoneNumberEdt;

  @NonNull
  public final Button theme;

  /**
   * Copies each argument into its field without checking it; bind is the route that ensures none
   * is missing.
   */
  public ActivityDirectChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button SendBtn,
      @NonNull ImageView backArrow, @NonNull RelativeLayout bar, @NonNull CountryCodePicker ccp,
      @NonNull ImageView howToUse, @NonNull LinearLayout linearLayout, @NonNull EditText message,
      @NonNull EditText phoneNumberEdt, @NonNull Button theme) {
    this.rootView = rootView;
    this.SendBtn = SendBtn;
    this.backArrow = backArrow;
    this.bar = bar;
    this.ccp = ccp;
    this.howToUse = howToUse;
    this.linearLayout = linearLayout;
    this.message = message;
    this.phoneNumberEdt = phoneNumberEdt;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root is returned detached and without layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not parent; parent is still
    // passed so that layout params are created from it.
    View root = inflater.inflate(R.layout.activity_direct_chat, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, once a lookup breaks out, the exception below
      // can name that exact view.
      id = R.id.SendBtn;
      Button SendBtn = ViewBindings.findChildViewById(rootView, id);
      if (SendBtn == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.howToUse;
      ImageView howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.phone_number_edt;
      EditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.theme;
      Button theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityDirectChatBinding((ConstraintLayout) rootView, SendBtn, backArrow, bar,
          ccp, howToUse, linearLayout, message, phoneNumberEdt, theme);
    }
    // For example, if message is absent, id still holds R.id.message, and the exception text ends
    // in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
