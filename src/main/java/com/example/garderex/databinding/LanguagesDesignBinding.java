/*
 * Binds the languages_design layout, a RelativeLayout root holding two parts. One is a regular
 * language row with a card thumbnail, flag, name, radio button and tick image. The other is a
 * ShimmerFrameLayout with its own card, radio button and tick image for a loading placeholder.
 * inflate builds the layout and hands its root to bind, which looks each child up by ID in a fixed
 * order and throws on the first absent one, so a returned binding has every field non-null.
 * rootView and mainLayout point to the same root view.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LanguagesDesignBinding implements ViewBinding {
  /**
   * Same object as mainLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardthumb;

  @NonNull
  public final ImageView flags;

  @NonNull
  public final TextView languageName;

  /**
   * Not looked up by ID: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rlLanguageItems;

  @NonNull
  public final CardView shimmerCardthumb;

  @NonNull
  public final ShimmerFrameLayout shimmerLanguageItems;

  @NonNull
  public final RadioButton shimmerTick;

  @NonNull
  public final ImageView shimmerTick1;

  @NonNull
  public final RadioButton tick;

  @NonNull
  public final ImageView tick1;

  public LanguagesDesignBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardthumb,
      @NonNull ImageView flags, @NonNull TextView languageName,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout rlLanguageItems,
      @NonNull CardView shimmerCardthumb, @NonNull ShimmerFrameLayout shimmerLanguageItems,
      @NonNull RadioButton shimmerTick, @NonNull ImageView shimmerTick1, @NonNull RadioButton tick,
      @NonNull ImageView tick1) {
    this.rootView = rootView;
    this.cardthumb = cardthumb;
    this.flags = flags;
    this.languageName = languageName;
    this.mainLayout = mainLayout;
    this.rlLanguageItems = rlLanguageItems;
    this.shimmerCardthumb = shimmerCardthumb;
    this.shimmerLanguageItems = shimmerLanguageItems;
    this.shimmerTick = shimmerTick;
    this.shimmerTick1 = shimmerTick1;
    this.tick = tick;
    this.tick1 = tick1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so no layout params come from one and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while this method controls attaching; if attachToParent is true, parent must be non-null or
    // the addView call throws.
    View root = inflater.inflate(R.layout.languages_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesDesignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.cardthumb;
      CardView cardthumb = ViewBindings.findChildViewById(rootView, id);
      if (cardthumb == null) {
        break missingId;
      }

      id = R.id.flags;
      ImageView flags = ViewBindings.findChildViewById(rootView, id);
      if (flags == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // The root doubles as mainLayout, so no lookup or null check is needed; a root that is not a
      // RelativeLayout throws ClassCastException here, before the later children are checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.rlLanguageItems;
      RelativeLayout rlLanguageItems = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageItems == null) {
        break missingId;
      }

      id = R.id.shimmerCardthumb;
      CardView shimmerCardthumb = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardthumb == null) {
        break missingId;
      }

      id = R.id.shimmerLanguageItems;
      // A view under this ID that is not a ShimmerFrameLayout fails this assignment with
      // ClassCastException rather than the missing-view error below.
      ShimmerFrameLayout shimmerLanguageItems = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLanguageItems == null) {
        break missingId;
      }

      id = R.id.shimmerTick;
      RadioButton shimmerTick = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTick == null) {
        break missingId;
      }

      id = R.id.shimmerTick1;
      ImageView shimmerTick1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTick1 == null) {
        break missingId;
      }

      id = R.id.tick;
      RadioButton tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tick1;
      ImageView tick1 = ViewBindings.findChildViewById(rootView, id);
      if (tick1 == null) {
        break missingId;
      }

      return new LanguagesDesignBinding((RelativeLayout) rootView, cardthumb, flags, languageName,
          mainLayout, rlLanguageItems, shimmerCardthumb, shimmerLanguageItems, shimmerTick,
          shimmerTick1, tick, tick1);
    }
    // Reached only through a break, with id holding the first ID that was not found;
    // getResourceName turns it into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
