/*
 * Shows WhatsApp media in three tabs (image, video, audio) through an inner FragmentPagerAdapter
 * and chooses the first tab from the "from" extra. onCreate binds the views, fills the adapter
 * with one fragment and title per tab, and attaches the TabLayout to the pager. Banner or native
 * ads are loaded through updateAds only when a fragment calls onMediaListUpdated. The ad logic
 * follows the same 0/1/2 mode preference as the status screen, with its own branch structure.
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
import com.example.garderex.fragment.WhatAppMediaImageFragment;
import com.example.garderex.fragment.WhatsAppMediaVideoFragment;
import com.example.garderex.fragment.WhatsAppMediaVoiceFragment;
import com.google.android.material.tabs.TabLayout;

import app.handlers.MediaClickListener;
import app.handlers.MediaTabListener;

import java.util.ArrayList;

/**
 * Implements OnMediaListUpdatedListener so the hosted fragments can trigger ad loading once their
 * lists are filled.
 */
public class MediaActivity extends ThemeActivity implements OnMediaListUpdatedListener {
    public ViewPager viewPager;
    public String source;
    public TabLayout tabLayout;
    public ImageView backButton;
    public ImageView howToUseButton;
    public ImageView directChatButton;
    public PageAdapter pageAdapter;
    public MediaActivity activity;

    //ads

    public FrameLayout adView;
    public TextView adTextView;
    public FrameLayout nativeAdView;
    public TextView nativeAdTextView;
    public AdMobs adMobs;
    public boolean adShown = false;


    /**
     * Purchased users get all four ad views hidden. Otherwise, when online, mode 0 hides both
     * slots, 1 loads the collapsible banner and 2 loads the native ad. When offline, or for any
     * other mode, the views are left as they are.
     */
    public final void updateAds() {
        if (!new SharedPref(activity).getIsAppPurchase()) {
            if (Utills.isNetworkConnected(activity)) {
                if ((new SharedPref(activity).getIsBannerOrNativeAd()) == 0) {
                    hideAds();
                    Log.d("CollapsibleAdTAG", "Both Ads off");
                } else if (new SharedPref(activity).getIsBannerOrNativeAd() == 1) {
                    adShown = true;
                    nativeAdView.setVisibility(View.GONE);
                    nativeAdTextView.setVisibility(View.GONE);
                    adView.setVisibility(View.VISIBLE);
                    adTextView.setVisibility(View.VISIBLE);
                    Log.d("CollapsibleAdTAG", "Collapsible load");
                    adMobs.loadCollapsibleBannerBottom(findViewById(R.id.ad_view), findViewById(R.id.text_adArea));


                } else if (new SharedPref(activity).getIsBannerOrNativeAd() == 2) {
                    adShown = true;
                    nativeAdView.setVisibility(View.VISIBLE);
                    nativeAdTextView.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.GONE);
                    adTextView.setVisibility(View.GONE);
                    adMobs.loadNativeAdmob(nativeAdView,R.layout.native_banner,nativeAdTextView);
                    Log.d("CollapsibleAdTAG", "Native load");

                }
            }
        } else {
            // This else belongs to the purchase check, so it runs for users whose purchase flag is
            // set.
            hideAds();
        }

    }

    /**
     * Hides both ad slots and their label texts.
     */
    public final void hideAds() {
        adView.setVisibility(View.GONE);
        adTextView.setVisibility(View.GONE);
        nativeAdView.setVisibility(View.GONE);
        nativeAdTextView.setVisibility(View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media1);
        this.activity = this;

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        backButton = findViewById(R.id.imageBtnBack);
        directChatButton = findViewById(R.id.directChat);
        howToUseButton = findViewById(R.id.howToUse);
        adView = (FrameLayout) findViewById(R.id.ad_view);
        adTextView = (TextView) findViewById(R.id.text_adArea);
        nativeAdView = findViewById(R.id.native_ad_view);
        nativeAdTextView = (TextView) findViewById(R.id.native_text_adArea);

        // String.matches needs the whole locale code to equal "ur" or "ar"; for these
        // right-to-left languages the back arrow is flipped.
        if(new SharedPref(MediaActivity.this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(MediaActivity.this).getLOCALE_LANGUAGE().matches("ar")){
            backButton.setRotation(180);
        }

        // The intent must carry "from"; a null source makes the equals calls below throw.
        source = getIntent().getStringExtra("from");
        adMobs = new AdMobs(this, this);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.image)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.video)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.audio)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        pageAdapter = new PageAdapter(getSupportFragmentManager());
        // Fragments and titles are added in pairs, so index 0 is image, 1 video and 2 audio, the
        // order the source checks below rely on.
        pageAdapter.addFragments(new WhatAppMediaImageFragment(), getString(R.string.image));
        pageAdapter.addFragments(new WhatsAppMediaVideoFragment(), getString(R.string.video));
        pageAdapter.addFragments(new WhatsAppMediaVoiceFragment(), getString(R.string.audio));
        viewPager.setAdapter(pageAdapter);
        // A limit of 3 is at least the page count, so all three media fragments stay attached.
        viewPager.setOffscreenPageLimit(3);
        // The checks are case-sensitive: "pic" opens tab 0, "Vid" tab 1 and "audio" tab 2. Any
        // other value leaves the pager on tab 0.
        if (source.equals("pic")) {
            viewPager.setCurrentItem(0);
        }if (source.equals("Vid")) {
            viewPager.setCurrentItem(1);
        }if (source.equals("audio")) {
            viewPager.setCurrentItem(2);
        }
        // setupWithViewPager removes the tabs added above and rebuilds them from the adapter's
        // page titles, so those titles are what the user sees.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new MediaTabListener(this));
        backButton.setOnClickListener(new MediaClickListener(this,0));
        howToUseButton.setOnClickListener(new MediaClickListener(this,1));
        directChatButton.setOnClickListener(new MediaClickListener(this,2));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Holds two parallel lists, fragments and titles, that addFragments keeps the same length.
     */
    public class PageAdapter extends FragmentPagerAdapter {
        public final ArrayList titles = new ArrayList();
        public final ArrayList fragments = new ArrayList();

        public PageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragments(Fragment fragment, String str) {
            this.fragments.add(fragment);
            this.titles.add(str);
        }

        @Override
        public int getItemPosition(Object obj) {
            // Always returns -2 (POSITION_NONE), so every notifyDataSetChanged makes ViewPager
            // treat each page as changed and refresh it.
            return -2;
        }

        @Override
        public int getCount() {
            // The count comes from titles; this only matches fragments because addFragments grows
            // both lists together.
            return this.titles.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int i) {
            // Returns the same fragment instance for a position every time; no new fragment is
            // created here.
            return (Fragment) this.fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return (CharSequence) this.titles.get(i);
        }
    }

    @Override
    public void onMediaListUpdated() {
        Log.d("CollapsibleAdTAG", "media listener call");
        updateAds();
    }
}
