package com.example.garderex;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.garderex.notification.NLService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as a person would: the MAIN/LAUNCHER activity of the manifest, with MyApplication;
 * runs the main looper through each screen, follows each started activity, prints its activity and
 * visible texts, and saves a PNG of it under target/screens/. It asserts nothing and is no test:
 * `mvn test -Dtest=AppLauncher` (left out of the normal run by surefire's excludes).
 * <p>
 * `-Dtaps=Spanish,Select,...` taps, in order, the visible view (or dialog button) with that text or
 * id name on the screen in front; `@start` launches the app again from its icon. Where the app
 * opens the system's notification-access page or asks for permissions, the launcher answers as a
 * user granting them would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File("target/screens");
    private ActivityController<? extends Activity> controller;
    private Activity front;
    private int screen;
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void launch() throws Exception {
        dir.mkdirs();
        start();
        String taps = System.getProperty("taps", "");
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            if (tap.equals("@start")) {
                start();
                continue;
            }
            View target = find(tap.trim());
            System.out.println("tap '" + tap + "'" + (target == null ? ": not on this screen" : ""));
            if (target == null) continue;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            int before = screen;
            target.performClick();
            settle();
            if (screen == before) show();
        }
    }

    private void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        open(new Intent(main).setClassName(app, info.activityInfo.name));
        settle();
    }

    /** Runs the looper, answers permission requests, and follows what the front screen starts. */
    private void settle() throws Exception {
        idle();
        answerPermissions();
        Intent next;
        while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
                answerPermissions();
            } else if (Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(next.getAction())) {
                System.out.println("  user enables the app's notification access in the system settings");
                Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                        new ComponentName(app, NLService.class).flattenToString());
                controller.pause().stop().restart().start().resume();
                idle();
                show();
            } else if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                System.out.println("  opens outside the app: " + next);
            }
        }
    }

    private void answerPermissions() {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(front).getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        System.out.println("  user grants " + Arrays.toString(request.requestedPermissions));
        Shadows.shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        front = controller.get();
        idle();
        show();
    }

    private void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
    }

    private void show() throws Exception {
        View root = front.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts, null);
        screen++;
        System.out.println("screen " + screen + ": " + front.getClass().getName() + " " + texts);
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + front.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private View find(String name) {
        List<View> found = new ArrayList<>();
        collect(root(), found, name);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Collects the visible texts, or with a name, the visible views with that text or id name. */
    @SuppressWarnings("unchecked")
    private void collect(View view, List<?> out, String name) {
        if (view.getVisibility() != View.VISIBLE) return;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (name == null) {
            if (text != null && text.length() > 0) ((List<String>) out).add(text.toString());
        } else if ((text != null && name.equalsIgnoreCase(text.toString())) || name.equals(idName(view))) {
            ((List<View>) out).add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, name);
        }
    }

    private String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
