package com.example.garderex.notification;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.example.garderex.Action;
import com.example.garderex.Common;
import com.example.garderex.MainActivity1;
import com.example.garderex.NotificationUtils;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utills;
import com.example.garderex.acitivity.ChatActivity;
import com.example.garderex.acitivity.InstaChatActivity;
import com.example.garderex.acitivity.MessengerChatActivity;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;
import com.example.garderex.service.DetectorService;

import app.media.listeners.NotificationChannels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NLService extends NotificationListenerService {
    public static final String APP = "app";
    public static final String APP_INSTAGRAM = "app_instagram";
    public static final String APP_IMO = "app_imo";
    public static final String APP_MESSENGER = "app_messenger";
    public static final String APP_WHATSAPP = "app_whatsApp";

    public static Map<String, Action> replyActions = new HashMap<>();

    public final ArrayList recentMessages = new ArrayList();

    public SharedPref prefs;
    public String lastChatName;
    public Context context;
    public Utills utils;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        prefs = new SharedPref(this);
        utils = new Utills();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        try {
            if (!Common.isMyServiceRunning(DetectorService.class, context)) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.startForegroundService(context, new Intent(context, DetectorService.class));
                }
            }
        } catch (Exception e) {
        }

        String packageName = sbn.getPackageName();
        String tickerText = sbn.getNotification().tickerText != null ? sbn.getNotification().tickerText.toString() : "";
        Bundle extras = sbn.getNotification().extras;
        String title = extras.getString("android.title");
        if (title == null) return;

        String person = title.contains(":") ? title.substring(title.lastIndexOf(':') + 1) : "";
        String text = "";
        try {
            text = extras.getCharSequence("android.text").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!person.isEmpty()) text = person + ": " + text;

        long when = sbn.getNotification().when;

        Icon icon = sbn.getNotification().getLargeIcon();
        Bitmap largeIcon = null;
        if (icon != null) {
            Drawable largeIconDrawable = icon.loadDrawable(context);
            largeIcon = drawableToBitmap(largeIconDrawable);
        }

        //  instagram
        if (packageName.contains("com.instagram.android") && !tickerText.equals("")) {
            if (title.equals("Instagram") && text.contains(":")) {
                title = text.substring(0, text.lastIndexOf(':'));
                text = text.substring(text.lastIndexOf(':') + 1);
            }
            ChatModel chat = new ChatModel(when, title, text, "Instagram");
            if (InstaChatActivity.isChatOpen("Instagram", title)) chat.setRead(1);
            saveChat(chat, largeIcon);
            showNotification(title, text, APP_INSTAGRAM);
        }

        //  messenger
        else if (packageName.contains("com.facebook.orca") && !tickerText.equals("") || (packageName.contains("com.facebook.katana") && !tickerText.equals(""))) {
            Timber.tag("packageName1").d(packageName);
            ChatModel chat = new ChatModel(when, title, text, "Messenger");
            if (MessengerChatActivity.isChatOpen("Messenger", title)) chat.setRead(1);
            saveChat(chat, largeIcon);
            showNotification(title, text, APP_MESSENGER);
        }

        //  whatsapp
        else if (packageName.contains("com.whatsapp") && tickerText.equals("")) {

            if (!text.equals("This message was deleted")) {
                // a text seen before is dropped once and forgotten
                for (int i = recentMessages.size() - 1; i >= 0; i--) {
                    if (recentMessages.get(i).equals(text)) {
                        recentMessages.remove(i);
                        return;
                    }
                }
                if (recentMessages.size() > 200) recentMessages.clear();
                recentMessages.add(text);
            }
            try {
                if (title.contains("WhatsApp") || title.contains("Deleting")) {
                    return;
                }
                if (title.contains("messages):")) {
                    String jid1 = title.substring(0, title.indexOf('('));
                    lastChatName = jid1;
                } else if (!title.contains(":") || title.contains("messages):")) {
                    if (!title.contains(":") && !title.contains("messages):")) {
                        String jid = title;
                        lastChatName = jid;
                    }
                } else {
                    String jid2 = title.replace(":", "");
                    if (jid2.contains("\u200B")) {
                        jid2 = jid2.replaceAll("\u200B", "");
                    }
                    lastChatName = jid2;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lastChatName != null) {
                lastChatName = lastChatName.trim();
            }
            Action action = NotificationUtils.getQuickReplyAction(sbn.getNotification(), getPackageName());
            if (action != null) {
                replyActions.put(lastChatName, action);
            }
            ChatModel chat = new ChatModel(when, lastChatName, text, "`");
            if (text.contains("was deleted")) {
                Repository.INSTANCE.setDeletedMessage(chat.getId());
                return;
            } else {
                if (ChatActivity.isChatOpen("`", lastChatName)) chat.setRead(1);
                saveChat(chat, largeIcon);
                showNotification(lastChatName, text, APP_WHATSAPP);
            }
        }
    }

    public final void saveChat(ChatModel chat, Bitmap icon) {
        Repository.INSTANCE.saveTrackUploadedFile(chat);
        utils.save(context, chat.getName(), icon, chat.getPack());
    }

    public final void showNotification(String title, String text, String tag) {
        if (prefs.getNotifications()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel channel = NotificationChannels.createMessageChannel();
                NotificationManager notificationManager1 = getSystemService(NotificationManager.class);
                if (notificationManager1 != null) {
                    notificationManager1.createNotificationChannel(channel);
                }

                Intent intent = new Intent(context, MainActivity1.class);
                intent.putExtra("app", tag);
                PendingIntent pendingIntent;
                int flags = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags = PendingIntent.FLAG_MUTABLE;
                    flags |= PendingIntent.FLAG_UPDATE_CURRENT;
                } else {
                    flags = PendingIntent.FLAG_UPDATE_CURRENT;
                }
                pendingIntent = PendingIntent.getActivity(context, 9090, intent, flags);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "message_notification_channel_id")
                        .setSmallIcon(R.drawable.appicon)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
                notificationManager.notify(425, builder.build());
            } else {
                Intent intent = new Intent(this, MainActivity1.class);
                intent.putExtra("app", tag);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    pendingIntent = PendingIntent.getActivity(this, 9090, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(this, 9090, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                }
                Notification notify = new NotificationCompat.Builder(this, "chat_notification_channel_id")
                        .setSmallIcon(R.drawable.ic_profile)
                        .setContentTitle(title)
                        .setContentIntent(pendingIntent)
                        .setContentText(text)
                        .setOngoing(false)
                        .build();

                NotificationManagerCompat.from(this).notify(425, notify);
            }
        }
    }

    public Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable == null) {
            drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_profile, null);
        }

        int width = drawable.getIntrinsicWidth();
        width = width > 0 ? width : 1;
        int height = drawable.getIntrinsicHeight();
        height = height > 0 ? height : 1;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

}
