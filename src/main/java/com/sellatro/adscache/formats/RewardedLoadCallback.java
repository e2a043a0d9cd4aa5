/*
 * Handles rewarded load results. Failures are only logged. Each loaded ad gets a full-screen
 * callback and is then queued with the current time, which fires the queue's onAdsAvailable.
 */
package com.sellatro.adscache.formats;

import android.util.Log;

import com.sellatro.adscache.queue.AdsQueueItem;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.sql.Timestamp;

/**
 * AdLoadCallBack used for rewarded Ad objects.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final RewardedFunctions functions;

    public RewardedLoadCallback(RewardedFunctions functions) {
        this.functions = functions;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("[AdsCache]", loadAdError.toString());
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // Attached before queueing so the callback is set before any consumer can dequeue and show
        // the ad.
        rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this, 2));

        // A full queue makes ArrayBlockingQueue.add throw IllegalStateException here.
        functions.queue.enqueue(new AdsQueueItem<>(new Timestamp(System.currentTimeMillis()), rewardedAd));
    }
}
