/*
 * Wraps the activity_mainstatus layout, a RelativeLayout holding an app bar, a tab strip, a
 * Material toolbar and a ViewPager. inflate builds the tree and calls bind. bind finds the four
 * children by id in a fixed order and either returns a binding holding them or throws a
 * NullPointerException naming the first missing id. The binding only stores references and has no
 * further behaviour.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainstatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbarMainActivity;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMainstatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbarMainActivity, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbarMainActivity = toolbarMainActivity;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so it returns the layout root; when attachToParent is
    // true the parent, which must then be non-null, gets it via addView.
    View root = inflater.inflate(R.layout.activity_mainstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainstatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found; for example, a missing tab strip leaves id as R.id.tabLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarMainActivity;
      MaterialToolbar toolbarMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainActivity == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root must be a RelativeLayout or
      // the cast throws ClassCastException.
      return new ActivityMainstatusBinding((RelativeLayout) rootView, appBarLayout, tabLayout,
          toolbarMainActivity, viewPager);
    }
    // getResourceName turns the numeric id back into its resource name so the exception text shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
