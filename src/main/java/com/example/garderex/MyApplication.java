package com.example.garderex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.garderex.AdmobAds.AppOpenAdManager;
import com.example.garderex.acitivity.SplashActivityy;
import com.example.garderex.database.Repository;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static Activity currentActivity;
    /** Set before the app opens another app's screen, so coming back shows no app-open ad. */
    public static boolean returningFromExternalActivity = false;
    public AppOpenAdManager appOpenAdManager;
    private int startedActivities = 0;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Repository.INSTANCE.init(this);
        appOpenAdManager = new AppOpenAdManager(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
        // the app comes to the foreground: app-open ad, except on the splash or back from another app
        if (startedActivities++ == 0 && !(activity instanceof SplashActivityy)) {
            if (returningFromExternalActivity) {
                returningFromExternalActivity = false;
            } else if (!new SharedPref(this).getIsAppPurchase()) {
                appOpenAdManager.showAdIfAvailable(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
