/*
 * Reacts to an interstitial ad load result, choosing a branch by mode and casting host to the
 * activity that branch expects. Mode 0 only caches the ad in the static AdMobs.mInterstitialAd, or
 * clears it on failure. Mode 1 treats host as MainActivity1 and shows the ad. Mode 2 treats host
 * as PremissionActivity and moves on to the next screen whether or not an ad loaded. Any other
 * mode treats host as StyledTextActivity and, after either outcome, loads its items, sets up its
 * list and starts the bottom collapsible banner. Modes other than 0 first dismiss the host's
 * loading dialog.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.example.garderex.AdmobAds.AdMobs;
import com.example.garderex.MainActivity1;
import com.example.garderex.acitivity.PremissionActivity;
import com.example.garderex.acitivity.StyledTextActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * For modes other than 0 this is cast to a concrete activity class, so a host that does not
     * match its mode throws ClassCastException.
     */
    public final Object host;
    /**
     * Selects the branch: 0, 1, 2, or any other value for the StyledTextActivity path.
     */
    public final int mode;

    public InterstitialLoadCallback(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (mode) {
            case 0 -> {
                Log.d("AdsInfoLoaddedTAG", "interstitaial is loadedddd now");
                AdMobs.mInterstitialAd = interstitialAd; // Cache the loaded ad
            }
            case 1 -> {
                Log.d("INTER_TAG", "interstital ad loaded");
                MainActivity1 activity = (MainActivity1) host;
                // Handle loading dialog cleanup
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                // Show the loaded interstitial ad
                interstitialAd.show(activity);
            }
            case 2 -> {
                Log.d("PERM_INTER_AD_TAG", "Ad loaded");
                PremissionActivity activity = (PremissionActivity) host;
                // The null and isShowing checks let this run whether the dialog was never created
                // or has already closed.
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }

                // The next screen is requested before show is called on this activity, and the
                // failure branch requests it too, so the user moves on either way.
                activity.proceedToNextScreen();

                interstitialAd.show(activity);
            }
            default -> {
                Log.d("INTER_TAG", "interstital ad loaded");
                StyledTextActivity activity = (StyledTextActivity) host;
                // Handle dialog
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                // Show the loaded interstitial ad
                interstitialAd.show(activity);
                // Setup UI and start processing
                StyledTextActivity.loadItems(activity);
                // The failure branch repeats these setup steps, so the list and banner appear
                // whether or not an ad loaded.
                StyledTextActivity.setupRecyclerView(activity);
                activity.adContainer.setVisibility(View.VISIBLE);
                activity.adAreaText.setVisibility(View.VISIBLE);
                activity.adMobs.loadCollapsibleBannerBottom(activity.adContainer, activity.adAreaText);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0 -> {
                Log.d("AdsInfoTAG", "interstitaial is failed to load");
                AdMobs.mInterstitialAd = null; // Clear the ad if failed to load
            }
            case 1 -> {
                Log.d("INTER_TAG", "interstital ad failed");
                MainActivity1 activity = (MainActivity1) host;
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
            }
            case 2 -> {
                PremissionActivity activity = (PremissionActivity) host;
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                // Moving on happens on failure as well, so a missing ad does not leave the user on
                // this screen.
                activity.proceedToNextScreen();
            }
            default -> {
                Log.d("INTER_TAG", "interstital ad failed");
                StyledTextActivity activity = (StyledTextActivity) host;
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                StyledTextActivity.loadItems(activity);
                StyledTextActivity.setupRecyclerView(activity);
                activity.adContainer.setVisibility(View.VISIBLE);
                activity.adAreaText.setVisibility(View.VISIBLE);
                activity.adMobs.loadCollapsibleBannerBottom(activity.adContainer, activity.adAreaText);
            }
        }
    }
}
