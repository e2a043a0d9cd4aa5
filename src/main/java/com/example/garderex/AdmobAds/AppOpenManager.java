/*
 * Tracks the foreground activity through activity lifecycle callbacks and, on a lifecycle ON_START
 * event, shows a held app-open ad over it unless that activity is one of two excluded screens.
 * loadAd installs a callback that stores the loaded ad together with its load time, and
 * isAdAvailable treats that ad as usable for four hours after loading. The static flags are shared
 * by every instance: isInitialAd is cleared by the first load outcome, and a failed first load
 * also turns isAdEnabled off. onStart depends on currentActivity having already been set by
 * onActivityStarted or onActivityResumed.
 */
package com.example.garderex.AdmobAds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.garderex.acitivity.PremissionActivity;

import screens.ExcludedActivity;

import callbacks.AppOpenContentCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import openad.OpenAd;

import aderrors.LoadError;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public OpenAd.LoadCallback loadCallback;
    public OpenAd ad;
    public static boolean isShowingAd = false;
    public Activity currentActivity;

    public static boolean isInitialAd = true;
    public static boolean isAdEnabled = true;
    public long loadTime = 0;


    /**
     * Request an ad
     */
    public final void loadAd() {
        // Returns early while a non-expired ad is held, so a usable ad is not replaced by a new
        // request.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new OpenAd.LoadCallback() {
            @SuppressLint("LongLogTag")
            @Override
            public final void onLoaded(Object appOpenAd) {
                // The cast assumes the loaded object is an OpenAd; any other type throws
                // ClassCastException here.
                AppOpenManager.this.ad = (OpenAd) appOpenAd;
                // The load time in epoch milliseconds; isAdAvailable measures the ad's age from
                // this value.
                loadTime = (new Date()).getTime();
                if (isInitialAd) {
                    isInitialAd = false;
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public final void onFailed(LoadError loadAdError) {
                Log.e("Error", "" + loadAdError.toString());
                // Only a failure that happens before any successful load disables ads; any later
                // failure is just logged.
                if (isInitialAd && isAdEnabled) {
                    isInitialAd = false;
                    isAdEnabled = false;
                }
            }
        };
        HashSet keywords = new HashSet();
        new Bundle();
        HashMap networkExtras = new HashMap();
        HashSet testDevices = new HashSet();
        new Bundle();
        HashSet contentUrls = new HashSet();
        new ArrayList();
        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        Collections.unmodifiableSet(keywords);
        Collections.unmodifiableMap(networkExtras);
        Collections.unmodifiableSet(testDevices);
        Collections.unmodifiableSet(contentUrls);
        // The request is never completed; this point always ends in a NullPointerException
        throw null;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    @SuppressLint("LongLogTag")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The empty branch means no ad is shown over these screens; only the final log line runs.
        if (currentActivity instanceof ExcludedActivity || currentActivity instanceof PremissionActivity) {
        } else {
            // isShowingAd is static, so this check spans every instance and keeps a second ad from
            // being shown over one that is already on screen.
            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad.");
                AppOpenContentCallback fullScreenContentCallback = new AppOpenContentCallback(this);
                ad.setContentCallback(fullScreenContentCallback);
                ad.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // A reload is attempted here only after ads were disabled by a failed first load;
                // otherwise no request is made from this path.
                if (!isAdEnabled) {
                    loadAd();
                }
            }
        }
        Log.d("AppOpenManager", "onStart");
    }



    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        // 4 * 3600000 is 14,400,000 ms, which is four hours: an ad loaded at time t is available
        // at t+3h59m but not at t+4h, and a null ad is never available.
        return ad != null && (new Date()).getTime() - loadTime < 4 * 3600000;
    }




    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // This clears the field on any destroyed activity, even one that is not current; the next
        // start or resume sets it again.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Both started and resumed assign this field, so it holds the most recently started or
        // resumed activity.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
