/*
 * Binds the R.layout.activity_direct_chat2 view tree, whose root is a RelativeLayout, to fifteen
 * typed final fields, one per required child view. inflate builds the tree and forwards it to
 * bind, and bind can also be called on a tree that already exists. bind resolves the children in a
 * fixed order and raises an exception naming the first id it cannot find. It constructs the
 * binding only after every lookup succeeds, so every field of an instance returned by bind is
 * non-null. Several ids contain underscores, and their fields use the camelCase form, so
 * R.id.ad_view is held in adView.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;
import com.hbb20.CountryCodePicker;

public final class ActivityDirectChat2Binding implements ViewBinding {
  /**
   * Outer view of the layout, identical to the object bind received; getRoot hands it back.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button SendBtn;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView contactInfo;

  @NonNull
  public final ImageView howToUse;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button paste;

  @NonNull
  public final EditText phoneNumberEdt;

  @NonNull
  public final TextView textAdArea;

  @NonNull
  public final LinearLayout textHint;

  @NonNull
  public final Button theme;

  @NonNull
  public final TextView toolbarText;

  /**
   * Assigns each view unchanged without validation; callers going through bind get views already
   * checked for presence.
   */
  public ActivityDirectChat2Binding(@NonNull RelativeLayout rootView, @NonNull Button SendBtn,
      @NonNull FrameLayout adView, @NonNull ImageView backArrow, @NonNull RelativeLayout bar,
      @NonNull CountryCodePicker ccp, @NonNull ImageView contactInfo, @NonNull ImageView howToUse,
      @NonNull LinearLayout linearLayout, @NonNull EditText message, @NonNull Button paste,
      @NonNull EditText phoneNumberEdt, @NonNull TextView textAdArea,
      @NonNull LinearLayout textHint, @NonNull Button theme, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.SendBtn = SendBtn;
    this.adView = adView;
    this.backArrow = backArrow;
    this.bar = bar;
    this.ccp = ccp;
    this.contactInfo = contactInfo;
    this.howToUse = howToUse;
    this.linearLayout = linearLayout;
    this.message = message;
    this.paste = paste;
    this.phoneNumberEdt = phoneNumberEdt;
    this.textAdArea = textAdArea;
    this.textHint = textHint;
    this.theme = theme;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the returned root is detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDirectChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the layout's own root, which bind needs to search.
    View root = inflater.inflate(R.layout.activity_direct_chat2, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectChat2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break; a lookup with
      // a stale id would make the message name the wrong view.
      id = R.id.SendBtn;
      Button SendBtn = ViewBindings.findChildViewById(rootView, id);
      if (SendBtn == null) {
        break missingId;
      }

      // The id ad_view maps to the field adView; phone_number_edt and text_adArea follow the same
      // pattern below.
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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
      // The lookup infers its return type from the declared variable, so the view with id ccp must
      // be a CountryCodePicker; a view of another type fails with ClassCastException rather than a
      // null result.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.contactInfo;
      ImageView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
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

      id = R.id.paste;
      Button paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      id = R.id.phone_number_edt;
      EditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.text_adArea;
      TextView textAdArea = ViewBindings.findChildViewById(rootView, id);
      if (textAdArea == null) {
        break missingId;
      }

      id = R.id.textHint;
      LinearLayout textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.theme;
      Button theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; another root type fails here
      // with ClassCastException after all lookups pass.
      return new ActivityDirectChat2Binding((RelativeLayout) rootView, SendBtn, adView, backArrow,
          bar, ccp, contactInfo, howToUse, linearLayout, message, paste, phoneNumberEdt, textAdArea,
          textHint, theme, toolbarText);
    }
    // The thrown message carries the resource name, such as one ending in id/paste when paste is
    // the first absent view, rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
