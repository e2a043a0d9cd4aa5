/*
 * Hides a native ad container when its ad fails to load. Modes other than 0 also pass the error to
 * AdMobs.nativeAdCallback, when one is set, before the container is hidden.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.example.garderex.AdmobAds.AdMobs;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailureListener extends AdListener {
    public final int mode;
    public final AdMobs admobs;
    public final FrameLayout container;

    public NativeAdFailureListener(AdMobs admobs, FrameLayout container, int mode) {
        this.mode = mode;
        this.admobs = admobs;
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (mode) {
            case 0 -> {
                container.setVisibility(View.GONE);
            }
            default -> {
                // The callback is optional, so it is checked for null here; mode 0 never calls it.
                if (admobs.nativeAdCallback != null) {
                    admobs.nativeAdCallback.onAdFailed(adError);
                }
                container.setVisibility(View.GONE);
            }
        }
    }
}
