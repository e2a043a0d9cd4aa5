package com.example.garderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.acitivity.ExitDialogActivity;
import com.example.garderex.acitivity.SelectLanguageActivity;
import com.example.garderex.acitivity.SplashActivityy;
import com.example.garderex.adaptor.InstaMainAdapter;
import com.example.garderex.adaptor.MainAdapter;
import com.example.garderex.adaptor.MessengerMainAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

/** Language from the drawer; home drawer, tabs, bottom bar, settings and the exit dialog; each from the launcher on a later run. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String STORE = "details?id=com.unseen.messenger.unseenread.garderex";
    private Application app;
    private final Locale initialLocale = Locale.getDefault();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // a later run: the first run's onboarding is over; no chat selection is left from another test (static state)
        new SharedPref(app).setFirstTimeOpen(false);
        MainAdapter.isMultiSelection = InstaMainAdapter.isMultiSelection = MessengerMainAdapter.isMultiSelection = false;
    }

    @After
    public void tearDown() {
        Locale.setDefault(initialLocale); // the app sets the JVM-wide default
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The launcher's splash, then the screen it opens: home. */
    private MainActivity1 startHome() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Robolectric.buildActivity(SplashActivityy.class, new Intent(main).setClassName(app, info.activityInfo.name)).setup();
        idle(2000);
        return start(MainActivity1.class);
    }

    private <T extends android.app.Activity> T start(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle(0);
        return activity;
    }

    private Intent clickAndGetStarted(MainActivity1 home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void languageChosenFromTheDrawerIsSavedAndApplied() {
        MainActivity1 home = startHome();
        home.findViewById(R.id.navLanguageId).performClick();
        SelectLanguageActivity language = start(SelectLanguageActivity.class);
        assertTrue("no ad wait after the first run", language.findViewById(R.id.select_button).isClickable());
        RecyclerView list = language.findViewById(R.id.recyclerview);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // Spanish
        language.findViewById(R.id.select_button).performClick();
        idle(100); // the interstitial never fills; home opens again

        assertTrue(language.isFinishing());
        assertEquals("es", new SharedPref(app).getLOCALE_LANGUAGE());
        assertEquals(1, app.getSharedPreferences("music_player", Context.MODE_PRIVATE).getInt("language", 0));
        MainActivity1 again = start(MainActivity1.class);
        assertEquals("es", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void tabsBottomBarDrawerLinksAndNotificationSwitch() {
        MainActivity1 home = startHome();
        home.bottomNavigation.getChildAt(1).performClick();
        idle(500);
        assertEquals(1, home.viewPager.getCurrentItem());
        assertEquals(home.getString(R.string.instagram_), home.toolbarText.getText().toString());

        // (the drawer's slide animation needs drawing passes Robolectric does not run, so its items are clicked directly)
        home.findViewById(R.id.navMessengerId).performClick();
        idle(500);
        assertEquals(2, home.viewPager.getCurrentItem());
        assertEquals(home.getString(R.string.messenger_), home.toolbarText.getText().toString());

        Intent privacy = clickAndGetStarted(home, R.id.navPrivacyId);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/home", privacy.getDataString());
        assertEquals("market://" + STORE, clickAndGetStarted(home, R.id.navRateUsId).getDataString());
        Intent share = clickAndGetStarted(home, R.id.navShareId);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));

        assertTrue(home.notificationsSwitch.isChecked());
        home.notificationsSwitch.performClick();
        assertFalse(new SharedPref(app).getNotifications());
    }

    @Test
    public void backGoesToThePreviousTabThenTheExitDialogWithItsCountdown() {
        MainActivity1 home = startHome();
        home.findViewById(R.id.navInstagramId).performClick();
        idle(500);
        home.onBackPressed();
        idle(500);
        assertEquals(0, home.viewPager.getCurrentItem());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        home.onBackPressed();

        ExitDialogActivity exit = start(ExitDialogActivity.class);
        TextView quit = exit.findViewById(R.id.quitDialog);
        assertFalse(quit.isEnabled());
        assertFalse(exit.findViewById(R.id.cancelDialog).isEnabled());
        exit.getOnBackPressedDispatcher().onBackPressed();
        assertFalse("back is ignored during the countdown", exit.isFinishing());
        idle(6000);
        assertTrue(quit.isEnabled());
        assertEquals(exit.getString(R.string.exit), quit.getText().toString());

        exit.findViewById(R.id.feedbackDialog).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).getNextStartedActivity().getAction());
        exit.findViewById(R.id.rateUsDialog).performClick();
        assertEquals("market://" + STORE, shadowOf(app).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.cancelDialog).performClick();
        assertTrue(exit.isFinishing());

        home.onBackPressed();
        ExitDialogActivity second = start(ExitDialogActivity.class);
        idle(6000);
        second.findViewById(R.id.quitDialog).performClick();
        assertTrue(second.isFinishing());
    }
}
