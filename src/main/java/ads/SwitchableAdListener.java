/*
 * Hides the placeholder text once a banner AdView finishes loading, whether or not the load
 * succeeded. On success it also puts the AdView into the container, if it has no parent yet, and
 * centers it. The mode 0 and default branches are identical, so mode does not change the result.
 */
package ads;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class SwitchableAdListener extends AdListener {
    public final AdView adView;
    public final FrameLayout container;
    public final TextView placeholder;
    public final int mode;

    public SwitchableAdListener(@androidx.annotation.NonNull TextView placeholder, @androidx.annotation.NonNull FrameLayout container,
                                AdView adView, int mode) {
        this.mode = mode;
        this.placeholder = placeholder;
        this.container = container;
        this.adView = adView;
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0 -> {
                super.onAdFailedToLoad(loadAdError);
                placeholder.setVisibility(View.GONE);
            }
            default -> {
                super.onAdFailedToLoad(loadAdError);
                placeholder.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public final void onAdLoaded() {
        switch (mode) {
            case 0 -> {
                super.onAdLoaded();
                placeholder.setVisibility(View.GONE);
                // A view that already has a parent is left where it is, so repeated loads do not
                // add it twice. An AdView that sits in another parent stays there.
                if (adView.getParent() == null) {
                    container.addView(adView);
                }

                // The cast needs the AdView's parent to be a FrameLayout. Adding the view to the
                // container above guarantees this.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adView.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER;
                adView.setLayoutParams(layoutParams);
            }
            default -> {
                super.onAdLoaded();
                placeholder.setVisibility(View.GONE);
                if (adView.getParent() == null) {
                    container.addView(adView);
                }

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adView.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER;
                adView.setLayoutParams(layoutParams);
            }
        }
    }
}
