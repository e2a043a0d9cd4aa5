/*
 * Holds the views of the howto_use_layout screen: five image views, a relative layout, a card and
 * a view pager, under a RelativeLayout root. The inflate overloads create the tree from the layout
 * resource and pass it to bind. bind searches for each child by id in a fixed order. It either
 * returns a holder with every field filled or throws, naming the first id it could not find. All
 * fields are final and set once, so the holder stays tied to the single tree it was built from.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;

public final class HowtoUseLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  /**
   * Typed as RelativeLayout, matching the view stored under id linearLayout5. findChildViewById
   * returns it through an unchecked generic cast, so a different view class in the layout shows up
   * as a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RelativeLayout linearLayout5;

  @NonNull
  public final CardView nextbtn;

  @NonNull
  public final ViewPager viewPager;

  public HowtoUseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull RelativeLayout linearLayout5, @NonNull CardView nextbtn,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.linearLayout5 = linearLayout5;
    this.nextbtn = nextbtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowtoUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not turned into layout
    // params. Use the three-argument form when the view goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowtoUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.howto_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowtoUseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so on any break id holds exactly the id
    // that failed. The eight checks run in declaration order, img1 through viewPager.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      RelativeLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      CardView nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every constructor argument is non-null,
      // as the annotations require.
      return new HowtoUseLayoutBinding((RelativeLayout) rootView, img1, img2, img3, img4, img5,
          linearLayout5, nextbtn, viewPager);
    }
    // If img3 and nextbtn are both absent, the search stops at img3 and the message reports its
    // resource name; nextbtn is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
