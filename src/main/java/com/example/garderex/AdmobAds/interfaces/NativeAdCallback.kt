/*
 * Both methods are abstract, so implementers must handle success and the SDK's LoadAdError
 * failure.
 */
package com.example.garderex.AdmobAds.interfaces

import com.google.android.gms.ads.LoadAdError

interface NativeAdCallback {
    fun onAdLoaded()
    fun onAdFailed(error: LoadAdError)
}
