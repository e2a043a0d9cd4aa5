/*
 * Holds at most one app open ad, with flags and a load timestamp that the callback objects receive
 * through this manager. loadAd starts a request with the unit id from SharedPref unless one is
 * already running or a fresh ad is held. showAdIfAvailable shows a fresh ad with
 * AppOpenFullScreenCallback attached. Otherwise it calls the completion listener at once and
 * starts a new load.
 */
package com.example.garderex.AdmobAds;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import ads.AppOpenLoadCallback;
import ads.AppOpenFullScreenCallback;

import com.example.garderex.MyApplication;
import com.example.garderex.SharedPref;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdManager {
    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last load; while it is 0 and no ad is held, isAdAvailable is
     * false.
     */
    public long loadTime = 0;

    public AppOpenAdManager(MyApplication myApplication) {
    }

    // A loaded ad counts as available for four hours
    public final boolean isAdAvailable() {
        // 14400000 ms is 4 × 3,600,000; an ad loaded at time t is still usable at t plus 3 h 59
        // min, but not at t plus 4 h.
        return appOpenAd != null && (new Date().getTime()) - loadTime < 14400000;
    }

    public void loadAd(Context context) {
        // Keeps requests from overlapping and keeps a fresh ad from being replaced.
        if (isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        SharedPref sharedPref = new SharedPref(context);
        String openAdIds = sharedPref.getOpenAdIds();
        AppOpenAd.load(context, openAdIds
                , request, new AppOpenLoadCallback(this));
    }

    public void showAdIfAvailable(@NonNull final Activity activity) {
        // Passes a no-op listener for callers that don't need to know when the ad flow ends.
        showAdIfAvailable(activity, () -> {});
    }

    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final MyApplication.OnShowAdCompleteListener onShowAdCompleteListener) {
        // Returns without calling the listener, since the ad already on screen owns the flow.
        if (isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The listener runs before the load starts, so the caller continues without waiting
            // for an ad.
            onShowAdCompleteListener.onShowAdComplete();
            loadAd(MyApplication.currentActivity);
            return;
        }
        Log.d("AppOpenAdManager", "Will show ad.");
        // Set the callback in the appOpenAd
        appOpenAd.setFullScreenContentCallback(
                new AppOpenFullScreenCallback(this, onShowAdCompleteListener, activity));
        // Finally, show the app open ad to the user
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
