/*
 * Connects the language dialog layout to typed references for its RelativeLayout root and four
 * children: the bottom area, a cancel card, the language list and the main layout. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind finds the children in
 * that order and casts the root only after all four are found. It throws on the first child that
 * is missing, and the message carries that child's resource name.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomArea;

  /**
   * cancelBtn is a CardView, not a Button, so the layout's cancelBtn element must be a CardView.
   */
  @NonNull
  public final CardView cancelBtn;

  /**
   * bind only checks that the RecyclerView exists. Its adapter and layout manager are not set
   * here.
   */
  @NonNull
  public final RecyclerView languageRecycler;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Stores the references without checks. bind is what guarantees that each one exists.
   */
  public LanguageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomArea, @NonNull CardView cancelBtn,
      @NonNull RecyclerView languageRecycler, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.cancelBtn = cancelBtn;
    this.languageRecycler = languageRecycler;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. parent is passed only so the root's layout params
    // match it.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomArea;
      RelativeLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      // The element under cancelBtn must be a CardView, or this assignment throws
      // ClassCastException.
      CardView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.languageRecycler;
      RecyclerView languageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (languageRecycler == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes after the lookups, so a missing child is reported
      // before a root of the wrong class.
      return new LanguageDialogBinding((RelativeLayout) rootView, bottomArea, cancelBtn,
          languageRecycler, mainLayout);
    }
    // For example, if languageRecycler is missing, its resource name is reported, and mainLayout
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
