package com.example.garderex;

import android.app.ActivityManager;
import android.content.Context;

import com.example.garderex.Utillss.Commonn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Common {
    private static final String WHATSAPP_MEDIA = Commonn.ROOT + "/Android/media/com.whatsapp/WhatsApp/Media";

    public static final File STATUS_DIRECTORY = new File(WHATSAPP_MEDIA + "/.Statuses");
    public static final File STATUS_DIRECTORY_ = new File(Commonn.ROOT + "/WhatsApp/Media/.Statuses");

    public static final File whatsAppFolderImage = Commonn.whatsAppFolderImage;
    public static final File whatsAppFolderVideo = Commonn.whatsAppFolderVideo;
    public static final File whatsAppFolderAudio = new File(WHATSAPP_MEDIA + "/WhatsApp Audio");
    public static final File whatsAppFolderVoice = new File(WHATSAPP_MEDIA + "/WhatsApp Voice Notes");
    public static final File whatsAppFolderDocs = new File(WHATSAPP_MEDIA + "/WhatsApp Documents");
    public static final File whatsAppFolderStatus = STATUS_DIRECTORY;
    /** Where the backup copies land: the WhatsApp folder with "WhatsApp" replaced by "Whats Delete". */
    public static final File folder = new File(Commonn.ROOT + "/Android/media/com.whatsapp/Whats Delete");

    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Copies src to dst, creating dst's folders; 1 on success, 0 on failure, with no partial dst left. */
    public static int copyImage(File src, File dst) {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return 0;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return 1;
        } catch (IOException e) {
            dst.delete();
            return 0;
        }
    }
}
