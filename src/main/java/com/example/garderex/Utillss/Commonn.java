package com.example.garderex.Utillss;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

public class Commonn {
    public static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final File whatsAppFolderImage = new File(ROOT + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images");
    public static final File whatsAppFolderVideo = new File(ROOT + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video");
    public static final File whatsAppFolderImage_ = new File(ROOT + "/WhatsApp/Media/WhatsApp Images");
    public static final File whatsAppFolderVideo_ = new File(ROOT + "/WhatsApp/Media/WhatsApp Video");
    public static final File InstaFolderImage = new File(ROOT + "/Pictures/Instagram");
    public static final File InstaFolderVideo = new File(ROOT + "/Movies/Instagram");
    public static final File MessengerFolderImage = new File(ROOT + "/Pictures/Messenger");
    public static final File MessengerFolderVideo = new File(ROOT + "/Movies/Messenger");
    /** The saved statuses: Download/StatusSaver, where the status adapters copy them (R.string.status_savour). */
    public static final File StatusSavour = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "StatusSaver");

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
