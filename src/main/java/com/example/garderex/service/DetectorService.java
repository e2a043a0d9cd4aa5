package com.example.garderex.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.example.garderex.Constants;
import com.example.garderex.SharedPref;

import app.media.listeners.NotificationChannels;

import backup.BackupTask;

import java.util.concurrent.ScheduledExecutorService;

public class DetectorService extends Service {
    public ScheduledExecutorService executor;
    public SharedPref prefs;
    public NotificationManager notificationManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new SharedPref(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.ensureChannels();
            NotificationChannel channel = NotificationChannels.createChannel(Constants.CHANNEL_ID);
            notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        startForeground(1, new NotificationCompat.Builder(this, Constants.CHANNEL_ID)
                .setContentTitle("")
                .setContentText("")
                .build());
    }

    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
            notificationManager.cancel(1);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new BackupTask(this).execute();
        return START_STICKY;
    }

}
