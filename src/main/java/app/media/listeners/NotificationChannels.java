/*
 * Static helpers that build notification channels and apply job and notification settings. None of
 * the channels built here is registered with a NotificationManager, so callers must register them.
 */
package app.media.listeners;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;

public abstract class NotificationChannels {
        /**
         * Makes the scheduled job wait until the device is not low on storage.
         */
        public static void requireStorageNotLow(final JobInfo.Builder builder) {
            builder.setRequiresStorageNotLow(true);
        }

        public static NotificationChannel createMessageChannel() {

            // High importance makes sound and may show as a heads-up notification.
            return new NotificationChannel(
                    "message_notification_channel_id",
                    "Message Notification",
                    NotificationManager.IMPORTANCE_HIGH);
        }

        public static NotificationChannel createChannel(final String channelId) {
            // Every channel built here gets the same fixed display name, so different ids look
            // alike in system settings.
            return new NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
        }

        public static NotificationChannel createNamedChannel(final String channelId,
                                                             final CharSequence channelName) {
            return new NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
        }

        public static void ensureChannels() {
        }

        public static void applyChannelId(final Notification.Builder builder,
                                          final String channelId) {
            // On Android 8 and later, a notification whose channel id is not registered is not
            // posted.
            builder.setChannelId(channelId);
        }
    }
