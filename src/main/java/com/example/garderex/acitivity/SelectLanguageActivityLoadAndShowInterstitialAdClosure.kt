/*
 * Handles the interstitial load result for the language screen. Both outcomes dismiss the
 * activity's loading dialog, start MainActivity1 and finish the language screen. On success it
 * also shows the loaded ad, with the language activity as host, after finish has been called on
 * it.
 */
package com.example.garderex.acitivity

import android.content.Context
import android.content.Intent
import android.util.Log

import com.example.garderex.MainActivity1
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SelectLanguageActivityLoadAndShowInterstitialAdClosure(private val activity: SelectLanguageActivity, private val context: Context) :
    InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("INTER_TAG", "Interstitial ad failed to load")
        // A failed load still moves on to the main screen, so the user leaves the language screen
        // whether or not an ad arrives.
        val intent = Intent(context, MainActivity1::class.java)
        activity.startActivity(intent)
        activity.finish()
        activity.loadingDialog.dismiss()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("INTER_TAG", "Interstitial ad loaded")
        activity.loadingDialog.dismiss()
        val intent = Intent(context, MainActivity1::class.java)
        activity.startActivity(intent)
        activity.finish()
        interstitialAd.show(activity)
    }
}
