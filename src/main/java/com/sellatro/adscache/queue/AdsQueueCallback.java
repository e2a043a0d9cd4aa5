package com.sellatro.adscache.queue;

import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Callback provided to the {@link AdsQueue} used for delegating the queue status to the
 * implementing classes.
 */
public interface AdsQueueCallback {
    /**
     * Triggers when the state of the queue changes to be non-empty. Ads available in the buffer
     * can be shown.
     *
     * @param name Queue name
     */
    void onAdsAvailable(String name);

    /**
     * Triggers when the state of the queue changes to be empty. If this queue was dequeued for an
     * ad, no more ad will be shown.
     *
     * @param name queue name
     */
    void onAdsExhausted(String name);

    /**
     * Called when MobileAds SDK initialization is completed.
     *
     * @param initializationStatus status of initialization.
     */
    void adsSDKInitialized(InitializationStatus initializationStatus);
}
