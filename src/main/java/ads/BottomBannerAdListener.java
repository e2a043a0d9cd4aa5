/*
 * Handles the load result of the shared static AdMobs.bottomBannerAdView. On failure or success it
 * hides the placeholder text. On success it also moves the banner into the given container and
 * centers it there.
 */
package ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.garderex.AdmobAds.AdMobs;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BottomBannerAdListener extends AdListener {
    public final TextView placeholderView;
    public final FrameLayout container;

    public BottomBannerAdListener(TextView placeholderView, FrameLayout container) {
        this.placeholderView = placeholderView;
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        placeholderView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        placeholderView.setVisibility(View.GONE);
        // A view can have only one parent, so the banner is first detached from any previous
        // ViewGroup; otherwise addView would throw IllegalStateException.
        if (AdMobs.bottomBannerAdView.getParent() instanceof ViewGroup) {
            ((ViewGroup) AdMobs.bottomBannerAdView.getParent()).removeView(AdMobs.bottomBannerAdView);
        }
        container.addView(AdMobs.bottomBannerAdView);

        // The cast holds because FrameLayout converts a child's params to FrameLayout.LayoutParams
        // when the child is added.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) AdMobs.bottomBannerAdView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        AdMobs.bottomBannerAdView.setLayoutParams(layoutParams);
    }
}
