/*
 * Screen with two tabs, images and videos, each filled by a fragment from PageAdaptor. The "from"
 * extra picks the first page: "pic" opens the images tab and "Vid" opens the videos tab. Pager
 * swipes move the tab indicator, and MessengerMediaTabListener handles tab taps. onCreate loads no
 * ads; ads are loaded only when onMediaListUpdated is called through OnMediaListUpdatedListener,
 * and loadAds then picks a collapsible banner, a native ad or none from SharedPref.
 */
package com.example.garderex.acitivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.garderex.AdmobAds.AdMobs;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utills;
import com.example.garderex.Utillss.OnMediaListUpdatedListener;
import com.example.garderex.fragment.MessengerImageFragment;
import com.example.garderex.fragment.MessengerVideoFragment;
import com.google.android.material.tabs.TabLayout;

import app.handlers.MessengerMediaTabListener;
import app.listeners.ActivityClickListener;

public class MessengerMediaActivity extends ThemeActivity implements OnMediaListUpdatedListener {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;
    public PageAdaptor pageAdapter;
    /**
     * Must not be null, since onCreate calls equals on it; the match is case-sensitive, so "pic"
     * and "Vid" must be spelled exactly that way.
     */
    public String mediaType;

    public FrameLayout adView;
    public TextView adAreaText;
    /**
     * Set to true once a banner or native ad has been requested.
     */
    public boolean adShown = false;
    public MessengerMediaActivity activity;
    public AdMobs adMobs;

    public FrameLayout nativeAdView;
    public TextView nativeAdAreaText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messenger_media);

        activity = this;
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        backButton = findViewById(R.id.imageBtnBack);
        adView = findViewById(R.id.ad_view);
        adAreaText = findViewById(R.id.text_adArea);
        nativeAdView = findViewById(R.id.native_ad_view);
        nativeAdAreaText = findViewById(R.id.native_text_adArea);
        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar")) {
            backButton.setRotation(180);
        }
        mediaType = getIntent().getStringExtra("from");

        adMobs = new AdMobs(this, this);


        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.image)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.video)));
        // The page count is the number of tabs added just above, so the pager has exactly two
        // pages.
        this.pageAdapter = new PageAdaptor(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.pageAdapter);
        // Swiping the pager, and the page chosen below, move the tab indicator.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Any other value leaves the pager on its default first page.
        if (this.mediaType.equals("pic")) {
            this.viewPager.setCurrentItem(0);
        }

        if (this.mediaType.equals("Vid")) {
            this.viewPager.setCurrentItem(1);
        }


        // The tab listener handles tab selection.
        tabLayout.addOnTabSelectedListener(new MessengerMediaTabListener(this));

        backButton.setOnClickListener(new ActivityClickListener(MessengerMediaActivity.this, 8));

    }

    public class PageAdaptor extends FragmentPagerAdapter {
        public final int pageCount;

        public PageAdaptor(FragmentManager fm, int pageCount) {

            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    MessengerVideoFragment videoFragment = new MessengerVideoFragment();
                    return videoFragment;

                default:
                    MessengerImageFragment imageFragment = new MessengerImageFragment();
                    return imageFragment;
            }
        }
    }

    /**
     * Nothing changes for users who bought the app, so the ad views keep their layout visibility.
     * Offline, both ad areas are hidden. Setting 0 hides both ads, 1 shows the bottom collapsible
     * banner, and 2 shows the native ad; any other value changes nothing.
     */
    public final void loadAds() {
        if (!new SharedPref(activity).getIsAppPurchase()) {
            if (Utills.isNetworkConnected(activity)) {
                if (new SharedPref(activity).getIsBannerOrNativeAd() == 0) {
                    hideAds();
                    Log.d("CollapsibleAdTAG", "Both Ads off");

                } else if (new SharedPref(activity).getIsBannerOrNativeAd() == 1) {

                    adShown = true;
                    nativeAdView.setVisibility(View.GONE);
                    nativeAdAreaText.setVisibility(View.GONE);

                    adView.setVisibility(View.VISIBLE);
                    adAreaText.setVisibility(View.VISIBLE);
                    Log.d("CollapsibleAdTAG", "Collapsible load");
                    // These lookups return the same views as adView and adAreaText.
                    adMobs.loadCollapsibleBannerBottom((FrameLayout) findViewById(R.id.ad_view), (TextView) findViewById(R.id.text_adArea));

                } else if (new SharedPref(activity).getIsBannerOrNativeAd() == 2) {

                    adShown = true;
                    nativeAdView.setVisibility(View.VISIBLE);
                    nativeAdAreaText.setVisibility(View.VISIBLE);

                    adView.setVisibility(View.GONE);
                    adAreaText.setVisibility(View.GONE);

                    adMobs.loadNativeAdmob(nativeAdView, R.layout.native_banner, nativeAdAreaText);

                    Log.d("CollapsibleAdTAG", "Native load");

                }
            } else {
                hideAds();
            }
        }
    }

    /**
     * Hides both the banner and native ad areas, with their labels.
     */
    public final void hideAds() {
        adView.setVisibility(View.GONE);
        adAreaText.setVisibility(View.GONE);
        nativeAdView.setVisibility(View.GONE);
        nativeAdAreaText.setVisibility(View.GONE);
    }

    @Override
    public void onMediaListUpdated() {
        loadAds();
    }
}
