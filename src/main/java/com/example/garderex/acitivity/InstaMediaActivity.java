/*
 * Shows saved Instagram media in two tabs, images and videos, each a fragment supplied by
 * PageAdaptor to a ViewPager. The "from" extra picks the starting tab, and a page-change listener
 * moves the tab strip when the user swipes. Ads are not requested in onCreate. Each call to
 * onMediaListUpdated runs loadAds, which picks a collapsible bottom banner, a native ad or no ad
 * from stored preferences.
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
import com.example.garderex.fragment.InstagramImagesFragment;
import com.example.garderex.fragment.InstagramVideoFragment;
import com.google.android.material.tabs.TabLayout;

import app.handlers.InstaMediaTabListener;
import app.listeners.ActivityClickListener;

public class InstaMediaActivity extends ThemeActivity implements OnMediaListUpdatedListener {
    public PageAdaptor pageAdaptor;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;
    public FrameLayout adView, nativeAdView;
    public TextView adAreaText, nativeAdAreaText;
    public AdMobs adMobs;
    public String source;
    public InstaMediaActivity activity;
    /**
     * Set to true when a banner or native ad load is started, and hideAds does not reset it.
     */
    public boolean adLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insta_media);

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

        // Compared case-sensitively: "pic" opens tab 0, "Vid" opens tab 1, and any other value
        // stays on the pager's default first page.
        source = getIntent().getStringExtra("from");

        adMobs=new AdMobs(this,this);


        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.image)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.video)));

        // The page count comes from the tab count, two here, so pages and tabs stay matched.
        pageAdaptor = new PageAdaptor(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(pageAdaptor);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        if (source.equals("pic"))
            viewPager.setCurrentItem(0);
        if (source.equals("Vid"))
            viewPager.setCurrentItem(1);

        tabLayout.addOnTabSelectedListener(new InstaMediaTabListener(this));

        backButton.setOnClickListener(new ActivityClickListener(this, 6));
    }

    @Override
    public void onMediaListUpdated() {
            Log.d("CollapsibleAdTAG", "media listener call");
            loadAds();
    }

    public final void loadAds() {
        // For a purchased app no ad work is done at all, and the ad views keep the visibility they
        // have in the layout.
        if (!new SharedPref(activity).getIsAppPurchase()) {
            if (Utills.isNetworkConnected(activity)) {
                // A stored 0 hides both ad areas, 1 shows the banner and 2 shows the native ad.
                // Any other value changes nothing.
                if (new SharedPref(activity).getIsBannerOrNativeAd() == 0) {
                    hideAds();
                    Log.d("CollapsibleAdTAG","Both Ads off");

                } else if (new SharedPref(activity).getIsBannerOrNativeAd() == 1) {
                    adLoaded = true;
                    nativeAdView.setVisibility(View.GONE);
                    nativeAdAreaText.setVisibility(View.GONE);

                    adView.setVisibility(View.VISIBLE);
                    adAreaText.setVisibility(View.VISIBLE);
                    Log.d("CollapsibleAdTAG","Collapsible load");

                    // These ids are the same views held in adView and adAreaText.
                    adMobs.loadCollapsibleBannerBottom(findViewById(R.id.ad_view), findViewById(R.id.text_adArea));

                } else if (new SharedPref(activity).getIsBannerOrNativeAd() == 2) {
                    adLoaded = true;

                    nativeAdView.setVisibility(View.VISIBLE);
                    nativeAdAreaText.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.GONE);
                    adAreaText.setVisibility(View.GONE);
                    adMobs.loadNativeAdmob(nativeAdView, R.layout.native_banner, nativeAdAreaText);
                    Log.d("CollapsibleAdTAG","Native load");
                }

            } else {
                hideAds();

            }
        }
    }

    public final void hideAds() {
        adView.setVisibility(View.GONE);
        adAreaText.setVisibility(View.GONE);

        nativeAdView.setVisibility(View.GONE);
        nativeAdAreaText.setVisibility(View.GONE);

    }

    public class PageAdaptor extends FragmentPagerAdapter {
        public final int pageCount;

        /**
         * The second argument is used as the page count, not as a behavior flag.
         */
        public PageAdaptor(@NonNull FragmentManager supportFragmentManager, int behavior) {
            super(supportFragmentManager);
            pageCount = behavior;
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 1 is the video fragment, and every other position, in practice 0, is the
            // image fragment.
            if (position == 1) {
                return new InstagramVideoFragment();
            } else {
                return new InstagramImagesFragment();
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }
}
