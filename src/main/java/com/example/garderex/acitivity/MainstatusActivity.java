/*
 * Hosts three tabs (images, videos, saved) in a ViewPager fed by the shared PageAdapter, and shows
 * either a collapsible banner or a native ad. onCreate binds the views and builds the tabs and
 * adapter. It opens the saved tab when the "FromSavedFilesPreview" extra is true, then wires the
 * tab, click and page listeners. Ads are not loaded here at start; they load when a fragment calls
 * onMediaListUpdated, which runs updateAds. Back presses go to the saved-files fragment while its
 * static multi-selection flag is set.
 */
package com.example.garderex.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.garderex.AdmobAds.AdMobs;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utills;
import com.example.garderex.Utillss.OnMediaListUpdatedListener;
import com.example.garderex.adaptor.PageAdapter;
import com.example.garderex.fragment.SavedFilesFragmenttt;
import com.google.android.material.tabs.TabLayout;

import app.handlers.MainStatusClickListener;
import app.handlers.MainStatusTabListener;

public class MainstatusActivity extends ThemeActivity implements OnMediaListUpdatedListener {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public PageAdapter pageAdapter;
    public ImageView backButton;
    public ImageView directChatButton;
    public ImageView howToUseButton;
    public MainstatusActivity activity;

    //ads
    public FrameLayout adView;
    public TextView adTextView;
    public FrameLayout nativeAdView;
    public TextView nativeAdTextView;
    public AdMobs adMobs;
    public boolean adShown = false;

    /**
     * Does nothing for purchased users. When offline it hides all four ad views. Otherwise the
     * stored mode picks the ad: 0 hides both, 1 loads the collapsible banner, 2 loads the native
     * ad. Any other value leaves the views unchanged. Each branch reads the preference through a
     * new SharedPref.
     */
    public final void updateAds() {
        if (!new SharedPref(activity).getIsAppPurchase()) {
            if (Utills.isNetworkConnected(activity)) {
                if ((new SharedPref(activity).getIsBannerOrNativeAd()) == 0) {
                    hideAds();
                    Log.d("CollapsibleAdTAG", "Both Ads off");
                } else if (new SharedPref(activity).getIsBannerOrNativeAd() == 1) {
                    adShown = true;
                    // Only one ad slot is visible at a time, so the native slot is hidden before
                    // the banner is shown.
                    nativeAdView.setVisibility(View.GONE);
                    nativeAdTextView.setVisibility(View.GONE);
                    adView.setVisibility(View.VISIBLE);
                    adTextView.setVisibility(View.VISIBLE);
                    Log.d("CollapsibleAdTAG", "Collapsible load");
                    // Passes the same ad_view and text_adArea views already held in adView and
                    // adTextView.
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
            } else {
                hideAds();
            }
        }
}
    /**
     * Collapses both ad slots and their label texts.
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
        setContentView(R.layout.activity_status);
        activity=this;
        tabLayout = findViewById(R.id.tabLayout);
        backButton = findViewById(R.id.imageBtnBack);
        howToUseButton = findViewById(R.id.howToUse);
        directChatButton = findViewById(R.id.directChat);
        viewPager = findViewById(R.id.viewPager);
        adView = (FrameLayout) findViewById(R.id.ad_view);
        adTextView = (TextView) findViewById(R.id.text_adArea);
        nativeAdView = findViewById(R.id.native_ad_view);
        nativeAdTextView = (TextView) findViewById(R.id.native_text_adArea);
        
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.image)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.video)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.save)));
        // The adapter is sized from the tab count, so the three addTab calls must come before it
        // is built.
        pageAdapter = new PageAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pageAdapter);
        // A limit of 3 is at least the page count, so all three fragments stay alive while the
        // user swipes.
        viewPager.setOffscreenPageLimit(3);

        Intent intent =getIntent();
        adMobs = new AdMobs(this, this);

        if (intent.getBooleanExtra("FromSavedFilesPreview",false)){
            // Index 2 is the third tab added above, the saved-files page.
            viewPager.setCurrentItem(2);
        }
        if(new SharedPref(MainstatusActivity.this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(MainstatusActivity.this).getLOCALE_LANGUAGE().matches("ar")){
            backButton.setRotation(180);
        }
        // Keeps the tab indicator in step when the user swipes the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new MainStatusTabListener(this));
        backButton.setOnClickListener(new MainStatusClickListener(this,0));
        directChatButton.setOnClickListener(new MainStatusClickListener(this,1));
        howToUseButton.setOnClickListener(new MainStatusClickListener(this,2));
    }

    @Override
    public void onBackPressed() {
        // isMultiSelection is static on the fragment class. When it is set, back goes to the
        // fragment at index 2 instead of closing the screen.
        if (SavedFilesFragmenttt.isMultiSelection) {
            ((SavedFilesFragmenttt) pageAdapter.getItem(2)).onBackPress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMediaListUpdated() {
            // Fragments call this after loading their media lists, so ads load only after content
            // is ready.
            updateAds();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
