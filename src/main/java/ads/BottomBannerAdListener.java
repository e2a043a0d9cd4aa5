package ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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
        container.addView(AdMobs.bottomBannerAdView);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) AdMobs.bottomBannerAdView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        AdMobs.bottomBannerAdView.setLayoutParams(layoutParams);
    }
}
