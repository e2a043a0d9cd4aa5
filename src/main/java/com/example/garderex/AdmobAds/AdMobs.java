/*
 * Requests, shows and binds Google Mobile Ads formats (interstitials, collapsible adaptive banners
 * and native ads), but only while the purchase flag in SharedPref is unset. When the flag is set,
 * each banner or native loader hides its container and label view instead of loading. The
 * interstitial lives in a static field: loadInterstitial fills it through a load callback that
 * receives this instance, and showInterstitial clears it and requests the next one after the ad
 * closes or fails to show. Native loads pass this instance to inflater and failure listener
 * objects, and populateNativeAdView binds a loaded ad's assets into a NativeAdView.
 */
package com.example.garderex.AdmobAds;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ads.VideoLifecycleListener;
import ads.BottomBannerAdListener;
import ads.SwitchableAdListener;
import ads.InterstitialLoadCallback;
import ads.NativeAdFailureListener;
import ads.NativeAdInflater;
import ads.NativeAdInflaterWithCallback;

import com.example.garderex.AdmobAds.interfaces.NativeAdCallback;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdMobs {
    public final Context context;
    public final SharedPref sharedPref;
    /**
     * Static, so every AdMobs instance shares it; loadInterstitial requests only while it is null,
     * and the content callbacks null it again so a fresh load can start.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Static reference to the latest main-screen banner; each call to
     * loadCollapsibleBannerMainScreen replaces it with a new AdView.
     */
    public static AdView bottomBannerAdView;
    public AdMobs(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        sharedPref = new SharedPref(context);
        }
    public final Activity activity;

    public NativeAd nativeAd;
    public NativeAdCallback nativeAdCallback;

    /**
     * Does nothing when no interstitial is held, so callers need not check first; the content
     * callback is attached right after show is called.
     */
    public void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                // A shown interstitial is dropped and the next one requested.
                @Override
                public void onAdDismissedFullScreenContent() {
                    AdMobs.mInterstitialAd = null;
                    loadInterstitial();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    AdMobs.mInterstitialAd = null;
                    loadInterstitial();
                }
            });
        }
    }

    /**
     * Adaptive sizes take a width in dp, so the pixel width is divided by density, e.g. 1080 px at
     * density 2.75 gives 392.7 dp, truncated to 392.
     */
    public final AdSize getAdaptiveBannerSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        float widthDp = widthPixels / outMetrics.density;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) widthDp);
    }

    /**
     * The AdView is created here but not added to bannerView; the container and text are handed to
     * BottomBannerAdListener, and both are hidden outright when the purchase flag is set.
     */
    public void loadCollapsibleBannerMainScreen(FrameLayout bannerView, TextView text) {
        if (!sharedPref.getIsAppPurchase()) {
            bottomBannerAdView = new AdView(context);
            bottomBannerAdView.setAdSize(getAdaptiveBannerSize());
            String unitId = sharedPref.getCollapsibleAdIds();
            bottomBannerAdView.setAdUnitId(unitId);
            Bundle extras = new Bundle();
            // The "collapsible" extra, passed through AdMobAdapter, requests a collapsible banner
            // anchored at the given edge ("bottom" here, "top" in loadCollapsibleBannerTop).
            extras.putString("collapsible", "bottom");
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
            //set ad listener to the AdView
            bottomBannerAdView.setAdListener(new BottomBannerAdListener(text, bannerView));
            bottomBannerAdView.loadAd(adRequestBuilder.build());
        } else {
            text.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the main-screen banner, except the AdView stays local and is passed to
     * SwitchableAdListener with 1; the bottom variant passes 0.
     */
    public void loadCollapsibleBannerTop(FrameLayout bannerView, TextView text) {
        if (!sharedPref.getIsAppPurchase()) {
            AdView mAdView = new AdView(context);
            mAdView.setAdSize(getAdaptiveBannerSize());
            String unitId = sharedPref.getCollapsibleAdIds();
            mAdView.setAdUnitId(unitId);
            Bundle extras = new Bundle();
            extras.putString("collapsible", "top");
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
            mAdView.setAdListener(new SwitchableAdListener(text, bannerView, mAdView, 1));
            mAdView.loadAd(adRequestBuilder.build());
        } else {
            text.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
        }
    }

    public void loadCollapsibleBannerBottom(FrameLayout bannerView, TextView text) {
        if (!sharedPref.getIsAppPurchase()) {
            AdView mAdView = new AdView(context);
            mAdView.setAdSize(getAdaptiveBannerSize());
            String unitId = sharedPref.getCollapsibleAdIds();
            mAdView.setAdUnitId(unitId);
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
            mAdView.setAdListener(new SwitchableAdListener(text, bannerView, mAdView, 0));
            mAdView.loadAd(adRequestBuilder.build());
        } else {
            text.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without a request when the purchase flag is set or an interstitial is already held;
     * the result arrives asynchronously in InterstitialLoadCallback, built with this instance and
     * 0.
     */
    public void loadInterstitial() {
        if (!sharedPref.getIsAppPurchase()) {
            if (mInterstitialAd == null) {
                String unitId = sharedPref.getInterstitialAdIds();
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialLoadCallback callback = new InterstitialLoadCallback(this, 0);
                InterstitialAd.load(context, unitId, adRequest, callback);
            }
        }
    }


    /**
     * Uses the unit id from getMediaNativeSmall and failure mode 0; loadNativeLargeAdmob instead
     * takes the unit id from its caller and uses NativeAdInflaterWithCallback with failure mode 1.
     */
    public void loadNativeAdmob(FrameLayout frameLayout, final int resource, TextView textAd) {
        if (!sharedPref.getIsAppPurchase()) {
            AdLoader.Builder builder = new AdLoader.Builder(context, sharedPref.getMediaNativeSmall());
            builder.forNativeAd(new NativeAdInflater(this, resource, frameLayout, textAd))
                    .withAdListener(new NativeAdFailureListener(this, frameLayout, 0))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build().loadAd(new AdRequest.Builder().build());
        } else {
            frameLayout.setVisibility(View.GONE);
            textAd.setVisibility(View.GONE);
        }
    }
    public void loadNativeLargeAdmob(FrameLayout frameLayout, final int resource, TextView textAd, String adId) {
        if (!sharedPref.getIsAppPurchase()) {
            AdLoader.Builder builder = new AdLoader.Builder(context, adId);
            builder.forNativeAd(new NativeAdInflaterWithCallback(this, resource, frameLayout, textAd))
                    .withAdListener(new NativeAdFailureListener(this, frameLayout, 1))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build().loadAd(new AdRequest.Builder().build());
        } else {
            frameLayout.setVisibility(View.GONE);
            textAd.setVisibility(View.GONE);
        }
    }

    /**
     * The layout behind adView must contain ad_headline (TextView), ad_body, ad_call_to_action
     * (Button) and ad_app_icon (ImageView), plus ad_media (MediaView) for the small template; the
     * casts fail otherwise.
     */
    public static void populateNativeAdView(AdMobs adMobs, NativeAd nativeAd, NativeAdView adView, boolean isLargeTemplate) {
        // Only the small template registers and fills a MediaView; only the large template fills
        // the body text.
        if (!isLargeTemplate){
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (!isLargeTemplate){
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        } else {
            // A missing body or call to action becomes INVISIBLE and keeps its space, while a
            // missing icon below becomes GONE and frees it.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // The ad is registered with the view only after every asset view is set and filled.
        adView.setNativeAd(nativeAd);
        // Video lifecycle callbacks are attached only when the media content holds a video.
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoLifecycleListener());
        }
    }

    public void setNativeAdCallback(NativeAdCallback nativeAdCallback) {
        this.nativeAdCallback = nativeAdCallback;
    }
}
