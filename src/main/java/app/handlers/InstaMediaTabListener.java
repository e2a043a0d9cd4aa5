/*
 * Tab listener for InstaMediaActivity that moves the view pager to the selected tab and decides
 * whether the ad area is shown. If the app is purchased, ads are hidden. Otherwise the ad view
 * appears only once the selected page reports its media as loaded, and loadAds is called only
 * while adLoaded is false.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.garderex.SharedPref;
import com.example.garderex.acitivity.InstaMediaActivity;
import com.example.garderex.fragment.InstagramImagesFragment;
import com.example.garderex.fragment.InstagramVideoFragment;
import com.google.android.material.tabs.TabLayout;

public final class InstaMediaTabListener implements TabLayout.OnTabSelectedListener{
    public final InstaMediaActivity activity;
    public InstaMediaTabListener(InstaMediaActivity instaMediaActivity) {
        super();
        this.activity = instaMediaActivity;
    }
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.getPosition());
        // SharedPref is built on each selection, so the purchase state is read again every time.
        if(new SharedPref(this.activity.activity).getIsAppPurchase())
            this.activity.hideAds();
        else{
            int position = tab.getPosition();
            // Gets the fragment for the tab position from the page adapter so it can be asked
            // whether its media has loaded.
            Fragment fragment = this.activity.pageAdaptor.getItem(position);
            if (fragment instanceof InstagramImagesFragment) {
                InstagramImagesFragment instagramImagesFragment = (InstagramImagesFragment) fragment;
                Log.d("CollapsibleAdTAG", "isInstagramImagesListLoaded(): " + instagramImagesFragment.isInstaImagesLoaded());
                if (instagramImagesFragment.isInstaImagesLoaded()) {
                    this.activity.adView.setVisibility(View.VISIBLE);
                    this.activity.adAreaText.setVisibility(View.VISIBLE);
                    // When adLoaded is already true, the ad view is shown without another loadAds
                    // call.
                    if (!this.activity.adLoaded) {
                        this.activity.loadAds();
                        return;
                    } else
                        return;
                }
            } else {
                // A page of any other type returns here and leaves the ad views as they were.
                if (!(fragment instanceof InstagramVideoFragment))
                    return;
                InstagramVideoFragment instagramVideoFragment = (InstagramVideoFragment) fragment;
                Log.d("CollapsibleAdTAG", "isInstagramVideosListLoaded(): " + instagramVideoFragment.isInstaVideosLoaded());
                if (instagramVideoFragment.isInstaVideosLoaded()) {
                    this.activity.adView.setVisibility(View.VISIBLE);
                    this.activity.adAreaText.setVisibility(View.VISIBLE);
                    if (!this.activity.adLoaded) {
                        this.activity.loadAds();
                        return;
                    } else
                        return;
                }
            }
            // Reached when the selected images or videos page hasn't loaded yet, so the ad area
            // stays hidden.
            this.activity.adView.setVisibility(View.GONE);
            this.activity.adAreaText.setVisibility(View.GONE);
        }
    }

    public final void onTabUnselected(TabLayout.Tab tab) {
    }

}
