/*
 * Wraps the activity_media layout, a RelativeLayout root with a bar, a back button, a tab strip, a
 * ViewPager and a RelativeLayout stored as iewPager. inflate creates the tree and passes it to
 * bind. bind finds the five children by id in order and returns a binding only when all five
 * exist; otherwise it throws a NullPointerException naming the first id it missed.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bar;

  /**
   * This is a RelativeLayout under its own id iewPager, a different view from the ViewPager held
   * in viewPager.
   */
  @NonNull
  public final RelativeLayout iewPager;

  @NonNull
  public final ImageView imageBtnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMediaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bar,
      @NonNull RelativeLayout iewPager, @NonNull ImageView imageBtnBack,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bar = bar;
    this.iewPager = iewPager;
    this.imageBtnBack = imageBtnBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order bar, iewPager, imageBtnBack, tabLayout, viewPager. The first null
    // breaks out of the block with id still set to that view's id.
    missingId: {
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five children are known to be non-null at this point. The root is cast to
      // RelativeLayout, which throws ClassCastException for any other root type.
      return new ActivityMediaBinding((RelativeLayout) rootView, bar, iewPager, imageBtnBack,
          tabLayout, viewPager);
    }
    // For example, if only imageBtnBack is absent, the first two lookups pass and the message
    // names the imageBtnBack resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
