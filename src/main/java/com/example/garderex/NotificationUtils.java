/*
 * Finds a notification action that accepts typed text. It searches the notification's standard
 * actions first, then its wearable-extender actions, and wraps the first match with the package
 * name. It returns null when neither search finds one.
 */
package com.example.garderex;

import android.app.Notification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import java.util.List;

public class NotificationUtils {

    /**
     * Matched as lowercase substrings, so a result key such as "quick_reply" or
     * "Android.Intent.Extra.TEXT" counts.
     */
    public static final String[] REPLY_KEYS = new String[]{
            "reply", "android.intent.extra.text"
    };

    public static boolean isReplyKeyword(String str) {
        // Null or empty keys never match.
        if (TextUtils.isEmpty(str)) return false;
        String s = str.toLowerCase();
        for (String replyKey : REPLY_KEYS) {
            if (s.contains(replyKey)) {
                return true;
            }
        }
        return false;
    }

    public static Action getQuickReplyAction(Notification n, String packageName) {
        NotificationCompat.Action action = null;

        // Search for simple reply key action
        search:
        for (int i = 0; i < NotificationCompat.getActionCount(n); i++) {
            NotificationCompat.Action act = NotificationCompat.getAction(n, i);
            if (act.getRemoteInputs() != null) {
                for (int j = 0; j < act.getRemoteInputs().length; j++) {
                    if (isReplyKeyword(act.getRemoteInputs()[j].getResultKey())) {
                        action = act;
                        break search;
                    }
                }
            }
        }

        // Search for wearable action
        if (action == null) {
            List<NotificationCompat.Action> actions = new NotificationCompat
                    .WearableExtender(n).getActions();
            out:
            for (NotificationCompat.Action act : actions) {
                if (act.getRemoteInputs() != null) {
                    for (int j = 0; j < act.getRemoteInputs().length; j++) {
                        RemoteInput in = act.getRemoteInputs()[j];
                        // The wearable search also accepts keys containing "input", such as
                        // "voice_input".
                        if (isReplyKeyword(in.getResultKey())
                                || in.getResultKey().toLowerCase().contains("input")) {
                            action = act;
                            break out;
                        }
                    }
                }
            }
        }

        if (action == null) {
            return null;
        }

        return new Action(action, packageName, true);
    }
}
