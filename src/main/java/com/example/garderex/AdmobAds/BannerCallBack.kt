/*
 * Every method has an empty default body, so implementers override only the events they need.
 */
package com.example.garderex.AdmobAds

interface BannerCallBack {
    fun onAdLoaded() {}

    fun onAdFailedToLoad(adError: String) {}


    fun onAdOpened() {}


    fun onAdClicked() {

    }

    fun onAdClosed() {

    }

    fun onAdImpression() {

    }
}
