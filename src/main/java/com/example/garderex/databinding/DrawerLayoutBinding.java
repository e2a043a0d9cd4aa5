/*
 * Builds a typed holder for the views of the R.layout.drawer_layout layout, either by inflating
 * that layout or by wrapping a view that has already been inflated. Both inflate overloads inflate
 * the layout and then call bind. bind looks up every child view by id in a fixed order and only
 * calls the constructor once all of the lookups have succeeded. If a view is missing, bind throws
 * a NullPointerException that names the first id it could not find. The result is one object whose
 * public final fields give callers direct access to a LinearLayout root and its named children,
 * with no further lookups.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.garderex.R;

@SuppressWarnings("StringEquality")
public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, which is also the object that getRoot returns; bind casts the passed
   * view to LinearLayout before storing it here.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field and each field after it holds the single view that bind found under its own id. The
   * declared type has to match the element in the layout, because the generic lookup result is
   * assigned to it.
   */
  @NonNull
  public final ImageView HowtoUseIconId;

  @NonNull
  public final ImageView IVFeature;

  @NonNull
  public final ImageView IVFeatureUp;

  @NonNull
  public final LottieAnimationView animCrown;

  @NonNull
  public final TextView appname;

  @NonNull
  public final ImageView arrowBtnDrwar1;

  @NonNull
  public final ImageView iconId;

  @NonNull
  public final ImageView iconId1;

  @NonNull
  public final ImageView iconIdL;

  @NonNull
  public final ImageView iconIdP;

  @NonNull
  public final ImageView iconIdR;

  @NonNull
  public final ImageView iconIdS;

  @NonNull
  public final ImageView iconIdT;

  @NonNull
  public final ImageView iconIdUs;

  @NonNull
  public final ImageView instagramIconId;

  @NonNull
  public final RelativeLayout mainDrawer;

  @NonNull
  public final LinearLayout mainFeaturesLL;

  @NonNull
  public final ImageView messengerIconId;

  @NonNull
  public final LinearLayout navHowtoUseTextId;

  @NonNull
  public final ConstraintLayout navInAppFeatureId;

  @NonNull
  public final LinearLayout navInstagramId;

  @NonNull
  public final LinearLayout navLanguageId;

  @NonNull
  public final RelativeLayout navMainFeatureId;

  @NonNull
  public final LinearLayout navMessengerId;

  @NonNull
  public final RelativeLayout navNotificationId;

  @NonNull
  public final LinearLayout navPrivacyId;

  @NonNull
  public final LinearLayout navRateUsId;

  @NonNull
  public final LinearLayout navRepeatTextId;

  @NonNull
  public final LinearLayout navShareId;

  @NonNull
  public final LinearLayout navStylishTextId;

  @NonNull
  public final LinearLayout navWhatsappId;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  @NonNull
  public final ImageView startanimation;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final ImageView whatsappIconId;

  public DrawerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView HowtoUseIconId,
      @NonNull ImageView IVFeature, @NonNull ImageView IVFeatureUp,
      @NonNull LottieAnimationView animCrown, @NonNull TextView appname,
      @NonNull ImageView arrowBtnDrwar1, @NonNull ImageView iconId, @NonNull ImageView iconId1,
      @NonNull ImageView iconIdL, @NonNull ImageView iconIdP, @NonNull ImageView iconIdR,
      @NonNull ImageView iconIdS, @NonNull ImageView iconIdT, @NonNull ImageView iconIdUs,
      @NonNull ImageView instagramIconId, @NonNull RelativeLayout mainDrawer,
      @NonNull LinearLayout mainFeaturesLL, @NonNull ImageView messengerIconId,
      @NonNull LinearLayout navHowtoUseTextId, @NonNull ConstraintLayout navInAppFeatureId,
      @NonNull LinearLayout navInstagramId, @NonNull LinearLayout navLanguageId,
      @NonNull RelativeLayout navMainFeatureId, @NonNull LinearLayout navMessengerId,
      @NonNull RelativeLayout navNotificationId, @NonNull LinearLayout navPrivacyId,
      @NonNull LinearLayout navRateUsId, @NonNull LinearLayout navRepeatTextId,
      @NonNull LinearLayout navShareId, @NonNull LinearLayout navStylishTextId,
      @NonNull LinearLayout navWhatsappId, @NonNull SwitchCompat notificationsSwitch,
      @NonNull ImageView startanimation, @NonNull TextView tvPremium,
      @NonNull ImageView whatsappIconId) {
    this.rootView = rootView;
    this.HowtoUseIconId = HowtoUseIconId;
    this.IVFeature = IVFeature;
    this.IVFeatureUp = IVFeatureUp;
    this.animCrown = animCrown;
    this.appname = appname;
    this.arrowBtnDrwar1 = arrowBtnDrwar1;
    this.iconId = iconId;
    this.iconId1 = iconId1;
    this.iconIdL = iconIdL;
    this.iconIdP = iconIdP;
    this.iconIdR = iconIdR;
    this.iconIdS = iconIdS;
    this.iconIdT = iconIdT;
    this.iconIdUs = iconIdUs;
    this.instagramIconId = instagramIconId;
    this.mainDrawer = mainDrawer;
    this.mainFeaturesLL = mainFeaturesLL;
    this.messengerIconId = messengerIconId;
    this.navHowtoUseTextId = navHowtoUseTextId;
    this.navInAppFeatureId = navInAppFeatureId;
    this.navInstagramId = navInstagramId;
    this.navLanguageId = navLanguageId;
    this.navMainFeatureId = navMainFeatureId;
    this.navMessengerId = navMessengerId;
    this.navNotificationId = navNotificationId;
    this.navPrivacyId = navPrivacyId;
    this.navRateUsId = navRateUsId;
    this.navRepeatTextId = navRepeatTextId;
    this.navShareId = navShareId;
    this.navStylishTextId = navStylishTextId;
    this.navWhatsappId = navWhatsappId;
    this.notificationsSwitch = notificationsSwitch;
    this.startanimation = startanimation;
    this.tvPremium = tvPremium;
    this.whatsappIconId = whatsappIconId;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, so code that only knows the interface can
   * still attach or display the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet. It passes a null parent and false, so the
   * inflated tree is not added anywhere and its layout parameters come only from the layout
   * itself.
   */
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds. When attachToParent is true, the parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout
    // parameters. Attaching is then done explicitly below, which keeps the returned root equal to
    // the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks one of the required ids fails at this
    // point with the error from bind.
    return bind(root);
  }

  /**
   * Takes a view that is already inflated, for example one passed in by a fragment or an adapter.
   * It then resolves all 35 child views in the same order as the constructor parameters.
   */
  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A labelled block replaces 35 separate throw statements. Any failed lookup breaks out of the
    // block, skips the return statement, and falls through to the shared error code, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.HowtoUseIconId;
      // The first lookup in the chain. If a view has the id but is of another class, the
      // assignment fails with a ClassCastException instead of a null result.
      ImageView HowtoUseIconId = ViewBindings.findChildViewById(rootView, id);
      if (HowtoUseIconId == null) {
        break missingId;
      }

      id = R.id.IVFeature;
      // Example: if HowtoUseIconId is found but IVFeature is not, id is left at R.id.IVFeature,
      // the block is exited, and the exception names IVFeature.
      ImageView IVFeature = ViewBindings.findChildViewById(rootView, id);
      if (IVFeature == null) {
        break missingId;
      }

      id = R.id.IVFeatureUp;
      ImageView IVFeatureUp = ViewBindings.findChildViewById(rootView, id);
      if (IVFeatureUp == null) {
        break missingId;
      }

      id = R.id.animCrown;
      LottieAnimationView animCrown = ViewBindings.findChildViewById(rootView, id);
      if (animCrown == null) {
        break missingId;
      }

      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      // The resource id is arrow_btn_drwar1, while the field is arrowBtnDrwar1. The resource names
      // use underscores, and the field names are their camel-case forms.
      id = R.id.arrow_btn_drwar1;
      ImageView arrowBtnDrwar1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtnDrwar1 == null) {
        break missingId;
      }

      id = R.id.iconId;
      ImageView iconId = ViewBindings.findChildViewById(rootView, id);
      if (iconId == null) {
        break missingId;
      }

      id = R.id.iconId1;
      ImageView iconId1 = ViewBindings.findChildViewById(rootView, id);
      if (iconId1 == null) {
        break missingId;
      }

      id = R.id.iconIdL;
      ImageView iconIdL = ViewBindings.findChildViewById(rootView, id);
      if (iconIdL == null) {
        break missingId;
      }

      id = R.id.iconIdP;
      ImageView iconIdP = ViewBindings.findChildViewById(rootView, id);
      if (iconIdP == null) {
        break missingId;
      }

      id = R.id.iconIdR;
      ImageView iconIdR = ViewBindings.findChildViewById(rootView, id);
      if (iconIdR == null) {
        break missingId;
      }

      id = R.id.iconIdS;
      ImageView iconIdS = ViewBindings.findChildViewById(rootView, id);
      if (iconIdS == null) {
        break missingId;
      }

      id = R.id.iconIdT;
      ImageView iconIdT = ViewBindings.findChildViewById(rootView, id);
      if (iconIdT == null) {
        break missingId;
      }

      id = R.id.iconIdUs;
      ImageView iconIdUs = ViewBindings.findChildViewById(rootView, id);
      if (iconIdUs == null) {
        break missingId;
      }

      id = R.id.instagramIconId;
      ImageView instagramIconId = ViewBindings.findChildViewById(rootView, id);
      if (instagramIconId == null) {
        break missingId;
      }

      id = R.id.mainDrawer;
      RelativeLayout mainDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawer == null) {
        break missingId;
      }

      id = R.id.mainFeaturesLL;
      LinearLayout mainFeaturesLL = ViewBindings.findChildViewById(rootView, id);
      if (mainFeaturesLL == null) {
        break missingId;
      }

      id = R.id.messengerIconId;
      ImageView messengerIconId = ViewBindings.findChildViewById(rootView, id);
      if (messengerIconId == null) {
        break missingId;
      }

      id = R.id.navHowtoUseTextId;
      LinearLayout navHowtoUseTextId = ViewBindings.findChildViewById(rootView, id);
      if (navHowtoUseTextId == null) {
        break missingId;
      }

      id = R.id.navInAppFeatureId;
      ConstraintLayout navInAppFeatureId = ViewBindings.findChildViewById(rootView, id);
      if (navInAppFeatureId == null) {
        break missingId;
      }

      id = R.id.navInstagramId;
      LinearLayout navInstagramId = ViewBindings.findChildViewById(rootView, id);
      if (navInstagramId == null) {
        break missingId;
      }

      id = R.id.navLanguageId;
      LinearLayout navLanguageId = ViewBindings.findChildViewById(rootView, id);
      if (navLanguageId == null) {
        break missingId;
      }

      id = R.id.navMainFeatureId;
      RelativeLayout navMainFeatureId = ViewBindings.findChildViewById(rootView, id);
      if (navMainFeatureId == null) {
        break missingId;
      }

      id = R.id.navMessengerId;
      LinearLayout navMessengerId = ViewBindings.findChildViewById(rootView, id);
      if (navMessengerId == null) {
        break missingId;
      }

      id = R.id.navNotificationId;
      RelativeLayout navNotificationId = ViewBindings.findChildViewById(rootView, id);
      if (navNotificationId == null) {
        break missingId;
      }

      id = R.id.navPrivacyId;
      LinearLayout navPrivacyId = ViewBindings.findChildViewById(rootView, id);
      if (navPrivacyId == null) {
        break missingId;
      }

      id = R.id.navRateUsId;
      LinearLayout navRateUsId = ViewBindings.findChildViewById(rootView, id);
      if (navRateUsId == null) {
        break missingId;
      }

      id = R.id.navRepeatTextId;
      LinearLayout navRepeatTextId = ViewBindings.findChildViewById(rootView, id);
      if (navRepeatTextId == null) {
        break missingId;
      }

      id = R.id.navShareId;
      LinearLayout navShareId = ViewBindings.findChildViewById(rootView, id);
      if (navShareId == null) {
        break missingId;
      }

      id = R.id.navStylishTextId;
      LinearLayout navStylishTextId = ViewBindings.findChildViewById(rootView, id);
      if (navStylishTextId == null) {
        break missingId;
      }

      id = R.id.navWhatsappId;
      LinearLayout navWhatsappId = ViewBindings.findChildViewById(rootView, id);
      if (navWhatsappId == null) {
        break missingId;
      }

      id = R.id.notificationsSwitch;
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.startanimation;
      ImageView startanimation = ViewBindings.findChildViewById(rootView, id);
      if (startanimation == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.whatsappIconId;
      ImageView whatsappIconId = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIconId == null) {
        break missingId;
      }

      // Reached only when all 35 views are non-null. The cast requires the layout's root element
      // to be a LinearLayout; any other root throws a ClassCastException here.
      return new DrawerLayoutBinding((LinearLayout) rootView, HowtoUseIconId, IVFeature, IVFeatureUp,
          animCrown, appname, arrowBtnDrwar1, iconId, iconId1, iconIdL, iconIdP, iconIdR, iconIdS,
          iconIdT, iconIdUs, instagramIconId, mainDrawer, mainFeaturesLL, messengerIconId,
          navHowtoUseTextId, navInAppFeatureId, navInstagramId, navLanguageId, navMainFeatureId,
          navMessengerId, navNotificationId, navPrivacyId, navRateUsId, navRepeatTextId, navShareId,
          navStylishTextId, navWhatsappId, notificationsSwitch, startanimation, tvPremium,
          whatsappIconId);
    }
    // Turns the numeric id back into its full resource name, a string of the form
    // package:id/IVFeature, so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an IllegalStateException, so callers that catch one
    // type will not see the other.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
