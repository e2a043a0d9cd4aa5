/*
 * Moves the media screen's pager to the chosen tab and sets the banner ad's visibility for the
 * image and video fragments. Purchasers always get hideAds. Otherwise the ad and adAreaText show
 * once the fragment's list has loaded, and loadAds runs only while adShown is false. Each check is
 * also logged. A fragment of any other type leaves the ad views as they were.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.garderex.SharedPref;
import com.example.garderex.acitivity.MessengerMediaActivity;
import com.example.garderex.fragment.MessengerImageFragment;
import com.example.garderex.fragment.MessengerVideoFragment;
import com.google.android.material.tabs.TabLayout;

public final class MessengerMediaTabListener implements TabLayout.OnTabSelectedListener {
    public final MessengerMediaActivity activity;

    public MessengerMediaTabListener(MessengerMediaActivity messengerMediaActivity) {
        this.activity = messengerMediaActivity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The pager follows the tab before the purchase check, so a purchaser's early return still
        // changes the page.
        this.activity.viewPager.setCurrentItem(tab.getPosition());
        if (new SharedPref(this.activity.activity).getIsAppPurchase()) {
            this.activity.hideAds();
            return;
        }
        // The fragment comes from the same position as the tab, so the adapter's page order must
        // match the tabs.
        Fragment fragment = this.activity.pageAdapter.getItem(tab.getPosition());
        if (fragment instanceof MessengerImageFragment) {
            MessengerImageFragment imageFragment = (MessengerImageFragment) fragment;
            // The log line calls the loaded check a second time just to record its value; the
            // branch below calls it again.
            Log.d("CollapsibleAdTAG", "isMessngrImagesListLoaded(): " + imageFragment.isMessngrImagesListLoaded());
            if (imageFragment.isMessngrImagesListLoaded()) {
                this.activity.adView.setVisibility(View.VISIBLE);
                this.activity.adAreaText.setVisibility(View.VISIBLE);
                // With adShown already true, the views are shown again without another loadAds
                // call.
                if (this.activity.adShown) {
                    return;
                }
                this.activity.loadAds();
                return;
            }
        } else if (fragment instanceof MessengerVideoFragment) {
            MessengerVideoFragment videoFragment = (MessengerVideoFragment) fragment;
            Log.d("CollapsibleAdTAG", "isMessngrVideosListLoaded(): " + videoFragment.isMessngrVideosListLoaded());
            if (videoFragment.isMessngrVideosListLoaded()) {
                this.activity.adView.setVisibility(View.VISIBLE);
                this.activity.adAreaText.setVisibility(View.VISIBLE);
                if (this.activity.adShown) {
                    return;
                }
                this.activity.loadAds();
                return;
            }
        } else {
            // A fragment of neither type returns without changing the ad views. Only an unloaded
            // image or video list reaches the hiding lines below.
            return;
        }
        // The selected list has not loaded yet, so the ad stays hidden
        this.activity.adView.setVisibility(View.GONE);
        this.activity.adAreaText.setVisibility(View.GONE);
    }
}
