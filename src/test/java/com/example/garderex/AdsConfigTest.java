package com.example.garderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.garderex.AdmobAds.AdMobs;
import com.example.garderex.acitivity.SplashActivityy;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Without remote config values the splash applies the app's own ad ids; ads never fill and each screen ends in its no-ad branch. */
@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private SplashActivityy launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        SplashActivityy splash = Robolectric.buildActivity(SplashActivityy.class, new Intent(main).setClassName(app, name)).setup().get();
        idle(2000);
        return splash;
    }

    @Test
    public void splashAppliesTheDefaultAdConfigAndItsBannerStaysEmpty() {
        SplashActivityy splash = launch();
        SharedPref pref = new SharedPref(app);
        assertEquals(app.getString(R.string.interstitial_Ad_id), pref.getInterstitialAdIds());
        assertEquals(app.getString(R.string.splash_banner_Ad_id), pref.getSplashBannerAdIds());
        assertEquals(app.getString(R.string.permission_interstital_Ad_id), pref.getPermissionInterstitialAdIds());
        assertEquals(app.getString(R.string.splash_interstitial_Ad_id), pref.getSplashInterstitialAdIds());
        assertEquals(app.getString(R.string.collapsible_Ad_id), pref.getCollapsibleAdIds());
        assertEquals(app.getString(R.string.native_Ad_id), pref.getNativeAdIds());
        assertEquals(app.getString(R.string.media_native_small), pref.getMediaNativeSmall());
        assertEquals(app.getString(R.string.open_Ad_id), pref.getOpenAdIds());
        assertEquals(app.getString(R.string.splash_open_Ad_id), pref.getSplashOpenAdIds());
        assertEquals(app.getString(R.string.language_native_Ad_id), pref.getLanguageNativeAdIds());
        assertFalse(pref.getIsSplashTInterFOpen());

        // the splash banner was requested with its id, did not fill, and its "Ad loading" label is gone
        AdView banner = (AdView) splash.binding.bannerBottom.getChildAt(0);
        assertEquals(pref.getSplashBannerAdIds(), banner.getAdUnitId());
        assertEquals(View.GONE, splash.binding.adarea.getVisibility());
        assertNotNull("the app-open ad fails and the next screen opens", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void homeWithChatsRequestsTheCollapsibleBannerWhichStaysEmpty() throws Exception {
        Repository.INSTANCE.saveTrackUploadedFile(new ChatModel(System.currentTimeMillis(), "Ads Test Chat", "hello", Constants.WHATSAPP_STATE));
        // screens earlier tests left open hear the new row too: let them settle before this test's home starts
        for (int i = 0; i < 25; i++) {
            idle(0);
            Thread.sleep(20);
        }
        new SharedPref(app).setFirstTimeOpen(false);
        launch();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());
        // A new process holds no home banner yet. The static may hold one made by screens earlier tests left
        // open (their chat lists heard this test's new row above), so it is cleared as the process start would.
        AdMobs.bottomBannerAdView = null;
        MainActivity1 home = Robolectric.buildActivity(MainActivity1.class, next).setup().get();
        for (int i = 0; i < 250 && AdMobs.bottomBannerAdView == null; i++) {
            idle(0);
            Thread.sleep(20);
        }
        idle(100);

        assertNotNull("the WhatsApp tab lists the chat and asks for the home banner", AdMobs.bottomBannerAdView);
        assertEquals(app.getString(R.string.collapsible_Ad_id), AdMobs.bottomBannerAdView.getAdUnitId());
        assertEquals(View.VISIBLE, MainActivity1.frameLayout.getVisibility());
        assertEquals("no ad view is placed in the banner slot", 0, MainActivity1.frameLayout.getChildCount());
        assertEquals(View.GONE, MainActivity1.text_adArea1.getVisibility());
        // the in-app update check fails here (no Play Store) and only logs: home stays and opens nothing else
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // every third bottom-bar tap asks for an interstitial behind a loading dialog; no fill closes the dialog
        for (int item : new int[]{1, 2, 0}) home.bottomNavigation.getChildAt(item).performClick();
        assertTrue(home.loadingDialog.isShowing());
        idle(100);
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(0, home.viewPager.getCurrentItem());
    }
}
