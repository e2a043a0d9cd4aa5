/*
 * Moves the media screen's pager to the chosen tab and then sets the banner ad's visibility.
 * Purchasers always get hideAds. For the image, video and voice fragments, the ad and its label
 * show only once that fragment's list has loaded, and updateAds is called only while adShown is
 * false. A fragment of any other type leaves the ad views unchanged.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.garderex.SharedPref;
import com.example.garderex.acitivity.MediaActivity;
import com.example.garderex.fragment.WhatAppMediaImageFragment;
import com.example.garderex.fragment.WhatsAppMediaVideoFragment;
import com.example.garderex.fragment.WhatsAppMediaVoiceFragment;
import com.google.android.material.tabs.TabLayout;

public final class MediaTabListener implements TabLayout.OnTabSelectedListener {
    public final MediaActivity activity;

    public MediaTabListener(MediaActivity mediaActivity) {
        this.activity = mediaActivity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The pager is switched before the purchase check, so the page follows the tab even when
        // the method returns early.
        this.activity.viewPager.setCurrentItem(tab.getPosition());
        if (new SharedPref(this.activity.activity).getIsAppPurchase()) {
            this.activity.hideAds();
            return;
        }
        // getItem is asked for the tab's position, so the adapter and the tab layout must list the
        // pages in the same order.
        Fragment fragment = this.activity.pageAdapter.getItem(tab.getPosition());
        if (fragment instanceof WhatAppMediaImageFragment) {
            if (((WhatAppMediaImageFragment) fragment).isWaImagesListLoaded()) {
                this.activity.adView.setVisibility(View.VISIBLE);
                this.activity.adTextView.setVisibility(View.VISIBLE);
                // Once an ad has been shown, selecting a loaded tab only restores visibility and
                // skips updateAds, so repeated tab switches do not call it again.
                if (this.activity.adShown) {
                    return;
                }
                this.activity.updateAds();
                return;
            }
        } else if (fragment instanceof WhatsAppMediaVideoFragment) {
            if (((WhatsAppMediaVideoFragment) fragment).isWaVideosListLoaded()) {
                this.activity.adView.setVisibility(View.VISIBLE);
                this.activity.adTextView.setVisibility(View.VISIBLE);
                if (this.activity.adShown) {
                    return;
                }
                this.activity.updateAds();
                return;
            }
        } else if (fragment instanceof WhatsAppMediaVoiceFragment) {
            if (((WhatsAppMediaVoiceFragment) fragment).isWaAudiosListLoaded()) {
                this.activity.adView.setVisibility(View.VISIBLE);
                this.activity.adTextView.setVisibility(View.VISIBLE);
                if (this.activity.adShown) {
                    return;
                }
                this.activity.updateAds();
                return;
            }
        } else {
            // An unrecognised fragment returns here. Only a recognised fragment whose list is
            // still loading reaches the lines that hide the ad.
            return;
        }
        // The selected list has not loaded yet, so the ad stays hidden
        this.activity.adView.setVisibility(View.GONE);
        this.activity.adTextView.setVisibility(View.GONE);
    }
}
