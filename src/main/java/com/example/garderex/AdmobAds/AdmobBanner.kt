/*
 * Loads an adaptive AdMob banner into the given RelativeLayout. Guard checks run first:
 * connectivity, purchase state, activity lifecycle and a non-blank ad unit id. Each failed guard
 * hides the layout, reports a reason through the optional BannerCallBack and returns. Otherwise
 * the banner is sized to the screen width, attached, and loaded asynchronously. Its listener hides
 * the placeholder text on both outcomes, but only a successful load shows the layout and centers
 * the banner.
 */
package com.example.garderex.AdmobAds

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobBanner {
    /**
     * Returns before the ad arrives; the result reaches bannerCallBack later from the listener, or
     * at once from a failed guard.
     */
    fun loadAdaptiveBanner(
        activity: Activity,
        relativeLayout: RelativeLayout,
        adText: TextView,
        adUnitId: String,
        isAppPurchase: Boolean,
        isInternetConnected: Boolean,
        bannerCallBack: BannerCallBack? = null
    ) {
        // Check for internet connection
        if (!isInternetConnected) {
            Log.d("admobBanner", "onfailedAdLoaded")
            bannerCallBack?.onAdFailedToLoad("Internet not connected")
            relativeLayout.visibility = View.GONE
            return
        }

        // Check if ads are disabled
        if (isAppPurchase) {
            Log.d("admobBanner", "onfailedAdLoaded")
            bannerCallBack?.onAdFailedToLoad("Ads disabled")
            relativeLayout.visibility = View.GONE
            return
        }

        // Validate activity state
        if (activity.isFinishing || activity.isDestroyed) {
            Log.e("admobBanner", "onAdFailedToLoad -> Activity is finishing or destroyed")
            bannerCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Activity is finishing or destroyed")
            relativeLayout.visibility = View.GONE
            return
        }

        // trim() makes a whitespace-only id such as "  " count as empty too.
        if (adUnitId.trim().isEmpty()) {
            Log.e("admobBanner", "onAdFailedToLoad -> Ad id is empty")
            bannerCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
            relativeLayout.visibility = View.GONE
            return
        }

        // Any exception while building, sizing or attaching the view hides the layout and is
        // reported through the callback rather than thrown to the caller.
        try {
            // Initialize the banner ad view
            val bannerView = AdView(activity).apply {
                this.adUnitId = adUnitId
            }

            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels

            // The adaptive size call takes dp, so pixels are divided by density; for example, 1080
            // px at density 2.75 gives 392.7, truncated to 392.
            val adWidth = (adWidthPixels / density).toInt()

            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)

            bannerView.setAdSize(adSize)

            val adRequest = AdRequest.Builder().build()

            // Set AdListener for the ad view
            bannerView.adListener = object : AdListener() {
                // Only the placeholder text is hidden here, so the layout keeps whatever
                // visibility it had before loading.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    bannerCallBack?.onAdFailedToLoad(adError.message)
                    Log.e("admobBanner", "onAdFailedToLoad -> ${adError.message}")
                    adText.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    bannerCallBack?.onAdLoaded()
                    adText.visibility = View.GONE
                    relativeLayout.visibility = View.VISIBLE
                    // The cast holds because the view was added to a RelativeLayout before loadAd,
                    // so it carries RelativeLayout.LayoutParams; reassigning them applies the
                    // centering rule.
                    val layoutParams = bannerView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    bannerView.layoutParams = layoutParams
                }
            }

            // Add ad view to the layout and load the ad
            relativeLayout.addView(bannerView)
            bannerView.loadAd(adRequest)
        } catch (e: Exception) {
            Log.e("admobBanner", "Exception during banner loading: ${e.message}", e)
            bannerCallBack?.onAdFailedToLoad("Exception during banner loading: ${e.localizedMessage}")
            relativeLayout.visibility = View.GONE
        }
    }


}
