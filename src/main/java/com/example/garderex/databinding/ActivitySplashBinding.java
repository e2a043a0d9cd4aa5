/*
 * Binds the splash layout to an object with one final field per view. The ConstraintLayout root
 * holds an app icon, two TextViews named header and appCompatTextView3, an ad text view, a bottom
 * banner container, a Guideline and a LottieAnimationView named loadingBar. inflate builds the
 * tree from R.layout.activity_splash and passes it to bind. bind finds seven children in order and
 * throws on the first one absent, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.garderex.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adarea;

  @NonNull
  public final TextView appCompatTextView3;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RelativeLayout bannerBottom;

  /**
   * A ConstraintLayout positioning helper, but still required: bind fails if the layout lacks a
   * view with this id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final LottieAnimationView loadingBar;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adarea,
      @NonNull TextView appCompatTextView3, @NonNull ImageView appIcon,
      @NonNull RelativeLayout bannerBottom, @NonNull Guideline guideline, @NonNull TextView header,
      @NonNull LottieAnimationView loadingBar) {
    this.rootView = rootView;
    this.adarea = adarea;
    this.appCompatTextView3 = appCompatTextView3;
    this.appIcon = appIcon;
    this.bannerBottom = bannerBottom;
    this.guideline = guideline;
    this.header = header;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind gets the layout root rather than the parent; a given parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.adarea;
      TextView adarea = ViewBindings.findChildViewById(rootView, id);
      if (adarea == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      TextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // The layout id is banner_bottom while the field is bannerBottom, so a miss here is reported
      // as banner_bottom.
      id = R.id.banner_bottom;
      RelativeLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      LottieAnimationView loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adarea, appCompatTextView3,
          appIcon, bannerBottom, guideline, header, loadingBar);
    }
    // id holds the first id not found, e.g. R.id.loadingBar when the other six exist, and
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
