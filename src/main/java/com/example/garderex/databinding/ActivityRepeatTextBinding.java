/*
 * Inflates or wraps the repeat-text screen layout and resolves its sixteen named views into final
 * fields, so callers can reach them without repeated lookups. Both inflate methods build the view
 * tree from R.layout.activity_repeat_text and pass it to bind. bind is the one place that finds
 * children and constructs the object. It checks the views one at a time and throws on the first
 * absent one, so a binding it returns never has a null field. The layout root must be a
 * RelativeLayout, because bind casts it.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ActivityRepeatTextBinding implements ViewBinding {
  /**
   * Root of the tree, the same object bind was called with, cast to RelativeLayout; getRoot
   * returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView IVcopy;

  @NonNull
  public final ImageView IvShare;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView backScreenButton;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final RelativeLayout copy;

  @NonNull
  public final ImageView howToUse;

  @NonNull
  public final EditText inputNumRepetitions;

  @NonNull
  public final EditText inputText;

  /**
   * Found by lookup below the root, so this is a separate view from rootView rather than an alias
   * of it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final Button repeatButton;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final TextView textAdArea;

  @NonNull
  public final TextView toolbarText;

  /**
   * Stores the views without checking them; only bind guarantees each argument is non-null, so a
   * direct caller must keep that rule itself.
   */
  public ActivityRepeatTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IVcopy,
      @NonNull ImageView IvShare, @NonNull FrameLayout adView, @NonNull ImageView backScreenButton,
      @NonNull RelativeLayout bar, @NonNull CardView cardItem, @NonNull RelativeLayout copy,
      @NonNull ImageView howToUse, @NonNull EditText inputNumRepetitions,
      @NonNull EditText inputText, @NonNull RelativeLayout main, @NonNull TextView outputText,
      @NonNull Button repeatButton, @NonNull RelativeLayout share, @NonNull TextView textAdArea,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.IVcopy = IVcopy;
    this.IvShare = IvShare;
    this.adView = adView;
    this.backScreenButton = backScreenButton;
    this.bar = bar;
    this.cardItem = cardItem;
    this.copy = copy;
    this.howToUse = howToUse;
    this.inputNumRepetitions = inputNumRepetitions;
    this.inputText = inputText;
    this.main = main;
    this.outputText = outputText;
    this.repeatButton = repeatButton;
    this.share = share;
    this.textAdArea = textAdArea;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout parameters and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityRepeatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so bind receives the layout root and not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_repeat_text, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it; only a
    // run in which all sixteen lookups succeed reaches the return inside.
    missingId: {
      id = R.id.IVcopy;
      ImageView IVcopy = ViewBindings.findChildViewById(rootView, id);
      if (IVcopy == null) {
        break missingId;
      }

      id = R.id.IvShare;
      ImageView IvShare = ViewBindings.findChildViewById(rootView, id);
      if (IvShare == null) {
        break missingId;
      }

      // Example: if IVcopy and IvShare are found but ad_view is not, id still holds R.id.ad_view
      // at the break, so the exception names ad_view and no later view is checked.
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.copy;
      RelativeLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.howToUse;
      ImageView howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.input_num_repetitions;
      EditText inputNumRepetitions = ViewBindings.findChildViewById(rootView, id);
      if (inputNumRepetitions == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.output_text;
      TextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      // findChildViewById is generic, so a view with this id that is not a Button fails with
      // ClassCastException here instead of being reported as missing.
      Button repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text_adArea;
      TextView textAdArea = ViewBindings.findChildViewById(rootView, id);
      if (textAdArea == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityRepeatTextBinding((RelativeLayout) rootView, IVcopy, IvShare, adView,
          backScreenButton, bar, cardItem, copy, howToUse, inputNumRepetitions, inputText, main,
          outputText, repeatButton, share, textAdArea, toolbarText);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
