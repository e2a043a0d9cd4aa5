/*
 * On each process-wide ON_START, shows the cached ad stored under the open-ad id string resource
 * on the current foreground activity, skipping the splash screen. The constructor registers the
 * instance for both activity callbacks and process lifecycle events. The activity callbacks keep
 * currentActivity up to date so that onStart has a target.
 */
package com.example.garderex.AdmobAds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adcache.AdsCache;

import com.example.garderex.MyApplication;
import com.example.garderex.acitivity.SplashActivityy;
import com.unseen.messenger.unseenread.garderex.R;

import cachedads.CachedAd;

public class InterOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public Context context;


    public Activity currentActivity;

    /**
     * Each instance registers itself, so every instance constructed reacts separately to each
     * foreground start.
     */
    public InterOpenManager(MyApplication myApplication, Context context) {
        this.context = context;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    @SuppressLint("LongLogTag")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The empty branch leaves the splash screen without an ad; only the log line runs.
        if (currentActivity instanceof SplashActivityy) {
        } else {
            String adId = this.context.getResources().getString(R.string.open_Ad_id);
            Activity activity = currentActivity;
            // A missing cache entry, a null activity or a failing show is caught and logged, so
            // the foreground transition is never interrupted.
            try {
                ((CachedAd) AdsCache.adMap.get(adId)).show(activity, AdsCache.showListener);
            } catch (Exception e) {
                Log.e("[AdsCache]", e.toString());
            }
        }
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // This clears the field on any destroyed activity; a later start or resume restores it.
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
        // Set on both start and resume, so the field holds the most recently started or resumed
        // activity.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
