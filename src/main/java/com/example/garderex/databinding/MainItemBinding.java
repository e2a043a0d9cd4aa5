/*
 * Holds typed references to the main_item row: a circular profile image, title, text, time and
 * count labels, and two cards, cardLayout and viewSelected, under a ConstraintLayout root. Either
 * inflate overload builds the layout and passes the root to bind. bind resolves the seven child
 * views by ID in a fixed order and throws a NullPointerException naming the first missing one, so
 * a binding is produced only when all of them are present. mainLayout is not looked up but is the
 * root itself.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView ivCount;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CardView viewSelected;

  public MainItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLayout,
      @NonNull TextView ivCount, @NonNull CircleImageView ivProfile,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView tvTime, @NonNull CardView viewSelected) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ivCount = ivCount;
    this.ivProfile = ivProfile;
    this.mainLayout = mainLayout;
    this.text = text;
    this.title = title;
    this.tvTime = tvTime;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent true then adds the root with addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.ivCount;
      TextView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // A view of another type under this ID fails this assignment with ClassCastException, not
      // with the missing-view error below.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // Reuses the root as mainLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      CardView viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new MainItemBinding((ConstraintLayout) rootView, cardLayout, ivCount, ivProfile,
          mainLayout, text, title, tvTime, viewSelected);
    }
    // The break leaves id at the first ID not found; if only the tvTime view is absent, for
    // example, getResourceName renders it as package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
