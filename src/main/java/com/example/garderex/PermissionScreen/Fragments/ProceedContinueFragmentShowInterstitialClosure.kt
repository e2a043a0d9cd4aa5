/*
 * Receives the interstitial load result for ProceedContinueFragment. Either result dismisses the
 * loading dialog and finishes onboarding, and a loaded ad is then shown over the fragment's
 * activity.
 */
package com.example.garderex.PermissionScreen.Fragments

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ProceedContinueFragmentShowInterstitialClosure(val fragment: ProceedContinueFragment) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The isAdded check skips everything if the fragment was detached while the ad loaded,
        // because requireActivity and the lazy members need an attached fragment.
        if (!fragment.isAdded) return
        fragment.loadingDialog.dismiss()
        fragment.finishOnboarding()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        if (!fragment.isAdded) return
        fragment.loadingDialog.dismiss()
        fragment.finishOnboarding()
        interstitialAd.show(fragment.requireActivity())
    }
}
