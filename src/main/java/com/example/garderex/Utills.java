package com.example.garderex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.example.garderex.model.ChatModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utills {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean hasStorageAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return granted(context, Manifest.permission.READ_MEDIA_IMAGES) || granted(context, Manifest.permission.READ_MEDIA_VIDEO);
        }
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean hasNotificationAccess(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public boolean hasAllPermissions(Activity activity) {
        return hasStorageAccess(activity) && hasNotificationAccess(activity);
    }

    public void openNotificationActivity(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    /** Keeps a chat's avatar in the app's files, keyed by name and pack. */
    public void save(Context context, String name, Bitmap icon, String pack) {
        if (icon == null) return;
        try (FileOutputStream out = new FileOutputStream(profileFile(context, name, pack))) {
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ignored) {
        }
    }

    public void loadProfileIcon(ImageView imageView, ChatModel chat, Context context) {
        File file = profileFile(context, chat.getName(), chat.getPack());
        Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if ("Instagram".equals(chat.getPack())) {
            imageView.setImageResource(R.drawable.ic_profile_insta);
        } else if ("Messenger".equals(chat.getPack())) {
            imageView.setImageResource(R.drawable.ic_profile_messenger);
        } else {
            imageView.setImageResource(R.drawable.ic_profile);
        }
    }

    private static File profileFile(Context context, String name, String pack) {
        File dir = new File(context.getFilesDir(), "profiles");
        dir.mkdirs();
        return new File(dir, Integer.toHexString((pack + "/" + name).hashCode()) + ".png");
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
