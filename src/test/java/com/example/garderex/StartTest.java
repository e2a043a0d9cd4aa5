package com.example.garderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.garderex.PermissionScreen.FragPermissionActivity;
import com.example.garderex.acitivity.SelectLanguageActivity;
import com.example.garderex.acitivity.SplashActivityy;
import com.example.garderex.notification.NLService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The launcher's splash, the first-run onboarding (language, policy, notification access, storage) and home; a later run goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh device: no notification listener enabled yet (NotificationManagerCompat reads this setting).
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    /** Starts the MAIN/LAUNCHER activity of the manifest, runs it past the splash delay and returns the screen it opens. */
    private Intent launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(SplashActivityy.class.getName(), info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(SplashActivityy.class, new Intent(main).setClassName(app, info.activityInfo.name)).setup().get();
        idle(2000);
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> follow(Intent intent, Class<T> type) {
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(0);
        return controller;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static View onPage(FragPermissionActivity activity, int id) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return page.requireView().findViewById(id);
    }

    @Test
    public void firstRunOnboardsToHomeAndALaterRunGoesStraightHome() {
        Intent next = launch();
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SelectLanguageActivity> language = Robolectric.buildActivity(SelectLanguageActivity.class, next).create();
        View select = language.get().findViewById(R.id.select_button);
        assertEquals(View.GONE, language.get().findViewById(R.id.tv_skip).getVisibility());
        assertFalse("Select waits for the language native ad", select.isClickable());
        language.start().resume().visible();
        idle(0);
        assertTrue("Select is enabled once the native ad fails", select.isClickable());
        select.performClick();

        ActivityController<FragPermissionActivity> permission = follow(shadowOf(app).getNextStartedActivity(), FragPermissionActivity.class);
        FragPermissionActivity screen = permission.get();
        assertEquals(R.id.welcomePolicyFragment, screen.navController.getCurrentDestination().getId());
        onPage(screen, R.id.clContinue).performClick();
        idle(0);
        assertEquals("Continue needs the policy accepted", R.id.welcomePolicyFragment, screen.navController.getCurrentDestination().getId());
        onPage(screen, R.id.cbAgreeTermPolicy).performClick();
        onPage(screen, R.id.clContinue).performClick();
        idle(0);
        assertEquals(R.id.enableNotificationFragment, screen.navController.getCurrentDestination().getId());

        onPage(screen, R.id.clEnableNotification).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // The user enables the app's listener in the system settings and comes back.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NLService.class).flattenToString());
        permission.pause().stop().restart().start().resume();
        idle(0);
        assertEquals(R.id.enableStorageFragment, screen.navController.getCurrentDestination().getId());

        onPage(screen, R.id.clEnableNotification).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(MEDIA.length, request.requestedPermissions.length);
        shadowOf(app).grantPermissions(MEDIA);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        idle(0);
        assertEquals(R.id.proceedContinueFragment, screen.navController.getCurrentDestination().getId());

        onPage(screen, R.id.clContinue).performClick();
        idle(100); // the onboarding interstitial never fills
        assertTrue(screen.isFinishing());
        ActivityController<MainActivity1> home = follow(shadowOf(app).getNextStartedActivity(), MainActivity1.class);
        assertEquals(3, home.get().viewPager.getAdapter().getCount());
        assertFalse(new SharedPref(app).isFirstTimeOpen());

        follow(launch(), MainActivity1.class);
    }

    @Test
    public void onboardingResumesPastTheAcceptedPolicyAndADeniedStorageOffersTheAppSettings() {
        FragPermissionActivity first = Robolectric.buildActivity(FragPermissionActivity.class).setup().get();
        onPage(first, R.id.cbAgreeTermPolicy).performClick();
        onPage(first, R.id.clContinue).performClick();
        idle(0);

        // The app is closed on the notification page; the next start skips the policy already accepted.
        FragPermissionActivity again = Robolectric.buildActivity(FragPermissionActivity.class).setup().get();
        idle(0);
        assertEquals(R.id.enableNotificationFragment, again.navController.getCurrentDestination().getId());

        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NLService.class).flattenToString());
        FragPermissionActivity third = Robolectric.buildActivity(FragPermissionActivity.class).setup().get();
        idle(0);
        assertEquals(R.id.enableStorageFragment, third.navController.getCurrentDestination().getId());

        onPage(third, R.id.clEnableNotification).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(third).getLastRequestedPermission();
        third.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1, -1});
        idle(0);
        assertEquals(R.id.enableStorageFragment, third.navController.getCurrentDestination().getId());
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        onPage(third, R.id.tvSkip).performClick();
        idle(0);
        assertEquals(R.id.proceedContinueFragment, third.navController.getCurrentDestination().getId());
    }
}
