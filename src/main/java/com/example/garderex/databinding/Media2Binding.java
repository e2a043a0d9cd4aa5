/*
 * Gives typed, non-null access to the seven child views of the media2 layout and to its
 * RelativeLayout root. inflate builds the view tree and delegates to bind. bind looks up each
 * child in a fixed order and constructs the binding only if every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;
import com.google.android.material.tabs.TabLayout;

public final class Media2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backScreenButton;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView howToUse;

  @NonNull
  public final RelativeLayout iewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ViewPager viewPager;

  public Media2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView backScreenButton,
      @NonNull RelativeLayout bar, @NonNull ImageView howToUse, @NonNull RelativeLayout iewPager,
      @NonNull TabLayout tabLayout, @NonNull TextView toolbarText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backScreenButton = backScreenButton;
    this.bar = bar;
    this.howToUse = howToUse;
    this.iewPager = iewPager;
    this.tabLayout = tabLayout;
    this.toolbarText = toolbarText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Media2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Media2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when asked for, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.media2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Media2Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.backScreenButton;
      // Only descendants of the root are searched. A null result means no view has this ID; a view
      // of the wrong class throws ClassCastException at the assignment.
      ImageView backScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (backScreenButton == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.howToUse;
      ImageView howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.iewPager;
      RelativeLayout iewPager = ViewBindings.findChildViewById(rootView, id);
      if (iewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires the root of the layout to be a RelativeLayout.
      return new Media2Binding((RelativeLayout) rootView, backScreenButton, bar, howToUse, iewPager,
          tabLayout, toolbarText, viewPager);
    }
    // The ID is resolved to its package:type/entry name so the exception names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
