/*
 * Renders a loaded native ad into a container, as long as the AdMobs activity is still alive. It
 * destroys the ad that AdMobs held before, stores the new one and inflates the given layout as a
 * NativeAdView. It then fills the view through populateNativeAdView with a true flag, swaps it
 * into the container and hides the placeholder.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.garderex.AdmobAds.AdMobs;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdInflater implements NativeAd.OnNativeAdLoadedListener {
    public final TextView placeholder;
    public final AdMobs admobs;
    public final int layoutResId;
    public final FrameLayout container;


    public NativeAdInflater(AdMobs admobs, int layoutResId, FrameLayout container, TextView placeholder) {
        this.admobs = admobs;
        this.layoutResId = layoutResId;
        this.container = container;
        this.placeholder = placeholder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        // If the activity is destroyed, finishing or changing configuration, control goes to the
        // else branch. There the new ad is destroyed instead of attached.
        if (!admobs.activity.isDestroyed() && !admobs.activity.isFinishing() && !admobs.activity.isChangingConfigurations()) {
            if (admobs.nativeAd != null) {
                // Only one native ad is held at a time, so the old one is destroyed before its
                // reference is replaced.
                admobs.nativeAd.destroy();
            }
            admobs.nativeAd = nativeAd;
            NativeAdView adView = (NativeAdView) admobs.activity.getLayoutInflater().inflate(layoutResId, null);
            AdMobs.populateNativeAdView(admobs, nativeAd, adView, true);

            container.setVisibility(View.VISIBLE);
            container.removeAllViews();
            container.addView(adView);

            placeholder.setVisibility(View.GONE);
        } else {
            nativeAd.destroy(); // Clean up if activity is destroyed
        }
    }
}
