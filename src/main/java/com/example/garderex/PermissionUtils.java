/*
 * Static helpers that check or request Android permissions. Runtime permissions go through
 * ActivityCompat, while overlay and notification-listener access open settings screens where the
 * user must switch them on by hand. The request codes let the caller's result callbacks tell the
 * requests apart.
 */
package com.example.garderex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public class PermissionUtils {

    public static void openNotificationAccess(@NotNull Activity activity) {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 93 comes back to the activity's onActivityResult when the settings screen
        // closes.
        activity.startActivityForResult(intent, 93);
    }

    public static void requestPermission(Activity activity, int requestCode, String... str) {
        ActivityCompat.requestPermissions(activity, str, requestCode);
    }

    public static boolean hasOverlayPermission(Context context) {
        // Settings.canDrawOverlays exists from API 23, so callers need at least that level.
        return Settings.canDrawOverlays(context);
    }

    public static void requestOverlayPermission(Context context) {
        if (!Settings.canDrawOverlays(context)) {
            // The "package:" URI opens the overlay setting for this app rather than the full list.
            // FLAG_ACTIVITY_NEW_TASK is needed because starting an activity from a non-Activity
            // context without it throws.
            Intent i = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    /**
     * Does nothing when overlay permission is already granted; otherwise the result returns to the
     * activity with requestCode.
     */
    public static void requestOverlayPermission(Activity activity, int requestCode) {
        if (!Settings.canDrawOverlays(activity)) {
            Intent i = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(i, requestCode);
        }
    }

    public static void requestOverlayPermission(Fragment fragment, int requestCode) {
        if (!Settings.canDrawOverlays(fragment.requireContext())) {
            Intent i = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + fragment.requireContext().getPackageName()));
            fragment.startActivityForResult(i, requestCode);
        }
    }

    public static boolean hasNotificationAccess(Context context) {
        // True only when this app's package is among those with an enabled notification listener.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /* ----==== PERMISSIONS ====---- */
    static public final String[] storagePermission = new String[]{
            (Manifest.permission.READ_EXTERNAL_STORAGE),
            (Manifest.permission.WRITE_EXTERNAL_STORAGE)
    };
    /**
     * Distinct codes let onRequestPermissionsResult tell which request is answering.
     */
    static public final int REQUEST_READ_CONTACTS = 4001;
    static public final int REQUEST_CAMERA = 4002;
    static public final int REQUEST_WRITE_EXTERNAL_STORAGE = 4000;

    /**
     * Both storage permissions are asked for in one request under REQUEST_WRITE_EXTERNAL_STORAGE.
     */
    static public void showStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, storagePermission, REQUEST_WRITE_EXTERNAL_STORAGE);
    }

    static public void showReadContactsPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
    }

    static public void showCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    /**
     * API level 29 is Android 10.
     */
    static public boolean isSDKGreaterOR29() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
