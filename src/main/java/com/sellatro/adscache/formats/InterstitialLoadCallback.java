/*
 * Handles interstitial load results. Failures are only logged. Each loaded ad gets a full-screen
 * callback and is then queued with the current time, which fires the queue's onAdsAvailable.
 */
package com.sellatro.adscache.formats;

import android.util.Log;

import com.sellatro.adscache.queue.AdsQueueItem;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.sql.Timestamp;

/**
 * AdLoadCallBack used for interstitial Ad objects.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialFunctions functions;

    public InterstitialLoadCallback(InterstitialFunctions functions) {
        this.functions = functions;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("[AdsCache]", loadAdError.toString());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The callback is attached before the ad is queued, so it is in place before any consumer
        // can dequeue and show the ad.
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 1));

        // If the queue is already at capacity, ArrayBlockingQueue.add throws IllegalStateException
        // here.
        functions.queue.enqueue(new AdsQueueItem<>(new Timestamp(System.currentTimeMillis()), interstitialAd));
    }
}
