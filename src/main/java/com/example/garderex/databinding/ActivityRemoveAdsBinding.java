/*
 * Holds typed references to the views of the activity_remove_ads layout, so code driving that
 * screen reads fields instead of searching the tree. The two inflate overloads build the tree from
 * the layout and pass its root to bind. bind checks each required child by ID in a fixed order,
 * jumps to an error naming the first ID it cannot find, and otherwise hands every view with the
 * root to the constructor. One field, linearContent, is not looked up at all but is the root
 * itself, so it and rootView refer to the same object. All fields are final, so an instance stays
 * tied to the tree it was built from.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.garderex.R;

/**
 * Has 36 view fields but bind performs only 34 lookups: rootView and linearContent both come from
 * casting the root passed to bind, and every other field comes from a checked child lookup.
 */
public final class ActivityRemoveAdsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object stored in
   * linearContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final RelativeLayout btnLifetime;

  @NonNull
  public final RelativeLayout btnWeekly;

  @NonNull
  public final RelativeLayout btnYearly;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final LottieAnimationView checkmarkBasicAllVoices;

  @NonNull
  public final LottieAnimationView checkmarkBasicTextGeneration;

  @NonNull
  public final LottieAnimationView checkmarkBasicUnlimitedCharacters;

  @NonNull
  public final LottieAnimationView checkmarkBasicUnlockSpeed;

  @NonNull
  public final CardView clFeatures;

  @NonNull
  public final Guideline guideline98;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView lifetimeImg;

  @NonNull
  public final TextView lifetimeTxt;

  /**
   * Not found by ID; bind fills it by casting the root, so it is always identical to rootView and
   * never triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout linearContent;

  @NonNull
  public final LinearLayout llPackages;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final ConstraintLayout privacyTerm;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final TextView restoreText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subLifeTimePriceTxtv;

  @NonNull
  public final TextView subWeeklyPriceTxtv;

  @NonNull
  public final TextView subYearlyPriceTxtv;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView tvAllVoices;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTextGeneration;

  @NonNull
  public final TextView tvUnlimitedCharacters;

  @NonNull
  public final TextView tvUnlockSpeed;

  @NonNull
  public final ImageView weeklyImg;

  @NonNull
  public final TextView weeklyTxt;

  @NonNull
  public final ImageView yearlyImg;

  @NonNull
  public final TextView yearlyTxt;

  /**
   * Assigns each argument to its field as given, with no null checks; only bind guarantees that
   * all references are non-null and come from one tree.
   */
  public ActivityRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuy, @NonNull RelativeLayout btnLifetime,
      @NonNull RelativeLayout btnWeekly, @NonNull RelativeLayout btnYearly,
      @NonNull TextView cancelTxt, @NonNull LottieAnimationView checkmarkBasicAllVoices,
      @NonNull LottieAnimationView checkmarkBasicTextGeneration,
      @NonNull LottieAnimationView checkmarkBasicUnlimitedCharacters,
      @NonNull LottieAnimationView checkmarkBasicUnlockSpeed, @NonNull CardView clFeatures,
      @NonNull Guideline guideline98, @NonNull ImageView ivCross, @NonNull ImageView lifetimeImg,
      @NonNull TextView lifetimeTxt, @NonNull ConstraintLayout linearContent,
      @NonNull LinearLayout llPackages, @NonNull LinearLayout llYearly,
      @NonNull ConstraintLayout privacyTerm, @NonNull TextView privacyTxt,
      @NonNull TextView restoreText, @NonNull ScrollView scrollView,
      @NonNull TextView subLifeTimePriceTxtv, @NonNull TextView subWeeklyPriceTxtv,
      @NonNull TextView subYearlyPriceTxtv, @NonNull TextView termText,
      @NonNull TextView tvAllVoices, @NonNull TextView tvBody, @NonNull TextView tvHeading,
      @NonNull TextView tvTextGeneration, @NonNull TextView tvUnlimitedCharacters,
      @NonNull TextView tvUnlockSpeed, @NonNull ImageView weeklyImg, @NonNull TextView weeklyTxt,
      @NonNull ImageView yearlyImg, @NonNull TextView yearlyTxt) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnLifetime = btnLifetime;
    this.btnWeekly = btnWeekly;
    this.btnYearly = btnYearly;
    this.cancelTxt = cancelTxt;
    this.checkmarkBasicAllVoices = checkmarkBasicAllVoices;
    this.checkmarkBasicTextGeneration = checkmarkBasicTextGeneration;
    this.checkmarkBasicUnlimitedCharacters = checkmarkBasicUnlimitedCharacters;
    this.checkmarkBasicUnlockSpeed = checkmarkBasicUnlockSpeed;
    this.clFeatures = clFeatures;
    this.guideline98 = guideline98;
    this.ivCross = ivCross;
    this.lifetimeImg = lifetimeImg;
    this.lifetimeTxt = lifetimeTxt;
    this.linearContent = linearContent;
    this.llPackages = llPackages;
    this.llYearly = llYearly;
    this.privacyTerm = privacyTerm;
    this.privacyTxt = privacyTxt;
    this.restoreText = restoreText;
    this.scrollView = scrollView;
    this.subLifeTimePriceTxtv = subLifeTimePriceTxtv;
    this.subWeeklyPriceTxtv = subWeeklyPriceTxtv;
    this.subYearlyPriceTxtv = subYearlyPriceTxtv;
    this.termText = termText;
    this.tvAllVoices = tvAllVoices;
    this.tvBody = tvBody;
    this.tvHeading = tvHeading;
    this.tvTextGeneration = tvTextGeneration;
    this.tvUnlimitedCharacters = tvUnlimitedCharacters;
    this.tvUnlockSpeed = tvUnlockSpeed;
    this.weeklyImg = weeklyImg;
    this.weeklyTxt = weeklyTxt;
    this.yearlyImg = yearlyImg;
    this.yearlyTxt = yearlyTxt;
  }

  /**
   * Returns the first constructor argument, the root that inflate or the caller of bind supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachment happens
    // through addView below, so the returned root is always the layout's root. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAdsBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress; when a lookup returns null the break leaves it
    // unchanged, and the error path reads it to name the missing view.
    int id;
    // Each break skips the return at the end of this block and lands on the error path; only a
    // pass with no null lookup reaches the constructor.
    missingId: {
      id = R.id.btnBuy;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class under this ID raises ClassCastException rather than
      // the missing-ID error.
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnLifetime;
      RelativeLayout btnLifetime = ViewBindings.findChildViewById(rootView, id);
      if (btnLifetime == null) {
        break missingId;
      }

      // IDs written with underscores, such as btn_weekly, are stored in camelCase fields such as
      // btnWeekly, so searching the layout for a field name needs the underscored form.
      id = R.id.btn_weekly;
      RelativeLayout btnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekly == null) {
        break missingId;
      }

      id = R.id.btn_yearly;
      RelativeLayout btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.checkmarkBasicAllVoices;
      LottieAnimationView checkmarkBasicAllVoices = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBasicAllVoices == null) {
        break missingId;
      }

      id = R.id.checkmarkBasicTextGeneration;
      LottieAnimationView checkmarkBasicTextGeneration = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBasicTextGeneration == null) {
        break missingId;
      }

      id = R.id.checkmarkBasicUnlimitedCharacters;
      LottieAnimationView checkmarkBasicUnlimitedCharacters = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBasicUnlimitedCharacters == null) {
        break missingId;
      }

      id = R.id.checkmarkBasicUnlockSpeed;
      LottieAnimationView checkmarkBasicUnlockSpeed = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBasicUnlockSpeed == null) {
        break missingId;
      }

      id = R.id.clFeatures;
      CardView clFeatures = ViewBindings.findChildViewById(rootView, id);
      if (clFeatures == null) {
        break missingId;
      }

      id = R.id.guideline98;
      Guideline guideline98 = ViewBindings.findChildViewById(rootView, id);
      if (guideline98 == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.lifetime_img;
      ImageView lifetimeImg = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeImg == null) {
        break missingId;
      }

      id = R.id.lifetimeTxt;
      TextView lifetimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeTxt == null) {
        break missingId;
      }

      // The root is cast here without an ID check, so a root that is not a ConstraintLayout fails
      // with ClassCastException at this point, after the first fourteen lookups have already
      // succeeded.
      ConstraintLayout linearContent = (ConstraintLayout) rootView;

      id = R.id.llPackages;
      LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.llYearly;
      LinearLayout llYearly = ViewBindings.findChildViewById(rootView, id);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.privacyTerm;
      ConstraintLayout privacyTerm = ViewBindings.findChildViewById(rootView, id);
      if (privacyTerm == null) {
        break missingId;
      }

      id = R.id.privacyTxt;
      TextView privacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      id = R.id.restoreText;
      TextView restoreText = ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subLifeTimePriceTxtv;
      TextView subLifeTimePriceTxtv = ViewBindings.findChildViewById(rootView, id);
      if (subLifeTimePriceTxtv == null) {
        break missingId;
      }

      id = R.id.subWeeklyPriceTxtv;
      TextView subWeeklyPriceTxtv = ViewBindings.findChildViewById(rootView, id);
      if (subWeeklyPriceTxtv == null) {
        break missingId;
      }

      id = R.id.subYearlyPriceTxtv;
      TextView subYearlyPriceTxtv = ViewBindings.findChildViewById(rootView, id);
      if (subYearlyPriceTxtv == null) {
        break missingId;
      }

      id = R.id.termText;
      TextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.tvAllVoices;
      TextView tvAllVoices = ViewBindings.findChildViewById(rootView, id);
      if (tvAllVoices == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvTextGeneration;
      TextView tvTextGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGeneration == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedCharacters;
      TextView tvUnlimitedCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedCharacters == null) {
        break missingId;
      }

      id = R.id.tvUnlockSpeed;
      TextView tvUnlockSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockSpeed == null) {
        break missingId;
      }

      id = R.id.weekly_img;
      ImageView weeklyImg = ViewBindings.findChildViewById(rootView, id);
      if (weeklyImg == null) {
        break missingId;
      }

      id = R.id.weeklyTxt;
      TextView weeklyTxt = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTxt == null) {
        break missingId;
      }

      id = R.id.yearly_img;
      ImageView yearlyImg = ViewBindings.findChildViewById(rootView, id);
      if (yearlyImg == null) {
        break missingId;
      }

      id = R.id.yearlyTxt;
      TextView yearlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time; it cannot fail here because the same
      // cast already succeeded for linearContent.
      return new ActivityRemoveAdsBinding((ConstraintLayout) rootView, btnBuy, btnLifetime,
          btnWeekly, btnYearly, cancelTxt, checkmarkBasicAllVoices, checkmarkBasicTextGeneration,
          checkmarkBasicUnlimitedCharacters, checkmarkBasicUnlockSpeed, clFeatures, guideline98,
          ivCross, lifetimeImg, lifetimeTxt, linearContent, llPackages, llYearly, privacyTerm,
          privacyTxt, restoreText, scrollView, subLifeTimePriceTxtv, subWeeklyPriceTxtv,
          subYearlyPriceTxtv, termText, tvAllVoices, tvBody, tvHeading, tvTextGeneration,
          tvUnlimitedCharacters, tvUnlockSpeed, weeklyImg, weeklyTxt, yearlyImg, yearlyTxt);
    }
    // Reached only through a break, with id set to the first missing view. For example, if both
    // tvBody and yearlyTxt are absent, tvBody is checked first, so its name is the one reported
    // and yearlyTxt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
