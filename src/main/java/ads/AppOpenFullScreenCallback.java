package ads;

import android.app.Activity;
import android.util.Log;

import com.example.garderex.AdmobAds.AppOpenAdManager;
import com.example.garderex.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final MyApplication.OnShowAdCompleteListener listener;
    public final AppOpenAdManager manager;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, MyApplication.OnShowAdCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        manager.appOpenAd = null;
        manager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        listener.onShowAdComplete();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        manager.appOpenAd = null;
        manager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        listener.onShowAdComplete();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // This is called when the app open ad is showing full screen.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
