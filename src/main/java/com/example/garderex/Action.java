package com.example.garderex;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

/**
 * A reply action taken from a messaging app's notification (NotificationUtils.getQuickReplyAction).
 * sendReply fills the action's remote inputs with the text and fires its PendingIntent, as the
 * notification's own reply field would.
 */
public class Action {
    public final NotificationCompat.Action action;
    public final String packageName;
    public final boolean isQuickReply;

    public Action(NotificationCompat.Action action, String packageName, boolean isQuickReply) {
        this.action = action;
        this.packageName = packageName;
        this.isQuickReply = isQuickReply;
    }

    public void sendReply(Context context, String msg) throws PendingIntent.CanceledException {
        RemoteInput[] remoteInputs = action.getRemoteInputs();
        Intent intent = new Intent();
        Bundle results = new Bundle();
        // getQuickReplyAction keeps only actions that carry remote inputs.
        for (RemoteInput remoteInput : remoteInputs) {
            results.putCharSequence(remoteInput.getResultKey(), msg);
        }
        RemoteInput.addResultsToIntent(remoteInputs, intent, results);
        action.getActionIntent().send(context, 0, intent);
    }
}
