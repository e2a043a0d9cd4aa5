/*
 * Wraps the views of the media1 layout in typed, non-null fields so callers can reach them without
 * repeated lookups. A binding comes from one of two paths: inflate inflates the layout and passes
 * the root to bind, or bind is called directly on a root that already exists. bind looks up the
 * thirteen required children by ID in a fixed order and builds the object only after all of them
 * are found. The first absent child ends the search with a NullPointerException that names its ID.
 * Every field is final, so a binding keeps the views that were found when it was built.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;
import com.google.android.material.tabs.TabLayout;

public final class Media1Binding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to RelativeLayout and stores that same
   * object here.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView directChat;

  @NonNull
  public final ImageView howToUse;

  @NonNull
  public final RelativeLayout iewPager;

  @NonNull
  public final ImageView imageBtnBack;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView nativeTextAdArea;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textAdArea;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views as given and checks none of them. The guarantee that each view was really
   * found comes from bind, which calls this constructor only after every lookup has succeeded.
   */
  public Media1Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull RelativeLayout bar, @NonNull ImageView directChat, @NonNull ImageView howToUse,
      @NonNull RelativeLayout iewPager, @NonNull ImageView imageBtnBack, @NonNull LinearLayout main,
      @NonNull FrameLayout nativeAdView, @NonNull TextView nativeTextAdArea,
      @NonNull TabLayout tabLayout, @NonNull TextView textAdArea, @NonNull TextView toolbarText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.bar = bar;
    this.directChat = directChat;
    this.howToUse = howToUse;
    this.iewPager = iewPager;
    this.imageBtnBack = imageBtnBack;
    this.main = main;
    this.nativeAdView = nativeAdView;
    this.nativeTextAdArea = nativeTextAdArea;
    this.tabLayout = tabLayout;
    this.textAdArea = textAdArea;
    this.toolbarText = toolbarText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Media1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Media1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is false here; when requested, addView below does it instead.
    View root = inflater.inflate(R.layout.media1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, it goes through the same checked lookups.
    return bind(root);
  }

  @NonNull
  public static Media1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the message below reports that ID.
    int id;
    // Labelled block: a failed lookup breaks out of it to the throw and skips the return, so a
    // binding is built only when every view is present.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID. The target type comes from the assignment, so a view of another
      // class fails with ClassCastException instead.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.directChat;
      ImageView directChat = ViewBindings.findChildViewById(rootView, id);
      if (directChat == null) {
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

      id = R.id.imageBtnBack;
      ImageView imageBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnBack == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_text_adArea;
      TextView nativeTextAdArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeTextAdArea == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires the top view of the inflated layout to be a RelativeLayout; any other
      // type throws ClassCastException.
      return new Media1Binding((RelativeLayout) rootView, adView, bar, directChat, howToUse,
          iewPager, imageBtnBack, main, nativeAdView, nativeTextAdArea, tabLayout, textAdArea,
          toolbarText, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing tabLayout gives a message ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
