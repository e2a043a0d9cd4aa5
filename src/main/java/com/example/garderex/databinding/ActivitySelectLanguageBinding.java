/*
 * Wraps the language-selection layout in an object with one final field per view. Its
 * ConstraintLayout root holds a RecyclerView, ad areas, and select and skip text views. inflate
 * builds the tree from R.layout.activity_select_language and passes it to bind. bind looks up
 * eight children in a fixed order and reuses the root itself for mainLayout. It throws on the
 * first child it cannot find, so no partly filled binding is ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  /**
   * When built by bind, rootView and mainLayout refer to the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final TextView adTextArea;

  @NonNull
  public final RelativeLayout heading;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView tvSkip;

  /**
   * Assigns the views as given with no checks; the non-null guarantee comes from bind, not from
   * this constructor.
   */
  public ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adLayout, @NonNull TextView adTextArea, @NonNull RelativeLayout heading,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout mainLayout,
      @NonNull FrameLayout nativeAdArea, @NonNull RecyclerView recyclerview,
      @NonNull TextView selectButton, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adTextArea = adTextArea;
    this.heading = heading;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.nativeAdArea = nativeAdArea;
    this.recyclerview = recyclerview;
    this.selectButton = selectButton;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than the parent; a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves the block early, skips the remaining lookups and the constructor, and lands
    // on the exception code.
    missingId: {
      id = R.id.adLayout;
      CardView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adTextArea;
      TextView adTextArea = ViewBindings.findChildViewById(rootView, id);
      if (adTextArea == null) {
        break missingId;
      }

      id = R.id.heading;
      RelativeLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // No lookup here: mainLayout is the root itself, so it can never be the missing view, and id
      // keeps R.id.linearLayout2 until the next lookup overwrites it.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.nativeAdArea;
      FrameLayout nativeAdArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdArea == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.select_button;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast for mainLayout above would already have thrown ClassCastException if the root
      // were not a ConstraintLayout.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, adLayout, adTextArea,
          heading, linearLayout2, mainLayout, nativeAdArea, recyclerview, selectButton, tvSkip);
    }
    // Example: if every view but tv_skip is found, id holds R.id.tv_skip here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
