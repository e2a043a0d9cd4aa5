/*
 * Records the outcome of an app-open ad load on the shared AppOpenAdManager. A success stores the
 * ad and its load time. Both success and failure clear the loading flag, so a later load can
 * start.
 */
package ads;

import android.util.Log;

import com.example.garderex.AdmobAds.AppOpenAdManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoading = false;
        // Load time in epoch milliseconds, kept on the manager next to the ad it belongs to.
        manager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
    }
}
