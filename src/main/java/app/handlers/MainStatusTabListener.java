/*
 * Moves the status screen's pager to the chosen tab, then decides whether the banner ad and its
 * label show. Purchasers always get hideAds. Otherwise the ad views become visible only once the
 * tab's fragment reports its list loaded, and updateAds runs only while adShown is false. A
 * fragment of any type other than the three checked leaves the ad views as they were.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.garderex.SharedPref;
import com.example.garderex.acitivity.MainstatusActivity;
import com.example.garderex.fragment.SavedFilesFragmenttt;
import com.example.garderex.fragment.StatusImageFragment;
import com.example.garderex.fragment.StatusVideoFragment;
import com.google.android.material.tabs.TabLayout;

public final class MainStatusTabListener implements TabLayout.OnTabSelectedListener {
    public final MainstatusActivity activity;

    public MainStatusTabListener(MainstatusActivity mainstatusActivity) {
        this.activity = mainstatusActivity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The pager is moved first, so the page matches the tab even when a purchaser's call
        // returns early.
        this.activity.viewPager.setCurrentItem(tab.getPosition());
        if (new SharedPref(this.activity.activity).getIsAppPurchase()) {
            this.activity.hideAds();
            return;
        }
        // The fragment is looked up at the tab's position, so the adapter's page order must match
        // the tab order.
        Fragment fragment = this.activity.pageAdapter.getItem(tab.getPosition());
        if (fragment instanceof StatusImageFragment) {
            if (((StatusImageFragment) fragment).isWaImagesListLoaded()) {
                this.activity.adView.setVisibility(View.VISIBLE);
                this.activity.adTextView.setVisibility(View.VISIBLE);
                // With adShown true, the views are only made visible again without calling
                // updateAds. Switching tabs back and forth therefore does not repeat that call.
                if (this.activity.adShown) {
                    return;
                }
                this.activity.updateAds();
                return;
            }
        } else if (fragment instanceof StatusVideoFragment) {
            if (((StatusVideoFragment) fragment).isWaVideosListLoaded()) {
                this.activity.adView.setVisibility(View.VISIBLE);
                this.activity.adTextView.setVisibility(View.VISIBLE);
                if (this.activity.adShown) {
                    return;
                }
                this.activity.updateAds();
                return;
            }
        } else if (fragment instanceof SavedFilesFragmenttt) {
            if (((SavedFilesFragmenttt) fragment).isWaSavedFilesListLoaded()) {
                this.activity.adView.setVisibility(View.VISIBLE);
                this.activity.adTextView.setVisibility(View.VISIBLE);
                if (this.activity.adShown) {
                    return;
                }
                this.activity.updateAds();
                return;
            }
        } else {
            // A fragment of an unchecked type returns without touching the ad views, unlike an
            // unloaded list, which falls through and hides them.
            return;
        }
        // The selected list has not loaded yet, so the ad stays hidden
        this.activity.adView.setVisibility(View.GONE);
        this.activity.adTextView.setVisibility(View.GONE);
    }
}
