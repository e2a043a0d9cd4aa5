package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.garderex.model.WhatsAppMedia;

import java.io.File;

/**
 * Small click handlers of dialogs and lists. Kinds 3, 4, 5 (Chat, InstaChat, MessengerChat
 * screens) and 7, 8, 9 (Instagram, Messenger, WhatsApp tabs) are the Cancel button of a delete
 * dialog: they dismiss the dialog given as arg. Kind 6 (AudioItemAdapter) shares the voice note
 * given as arg (a WhatsAppMedia) through the app's FileProvider.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object arg;

    public ViewClickListener(int kind, Object host, Object arg) {
        this.kind = kind;
        this.host = host;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 6: {
                WhatsAppMedia model = (WhatsAppMedia) this.arg;
                Context context = view.getContext();
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("audio/*");
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.unseen.messenger.unseenread.garderex.provider", new File(model.getFilePath())));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(intent, "Share"));
                } catch (IllegalArgumentException | ActivityNotFoundException exception) {
                }
                return;
            }
            default:
                ((Dialog) this.arg).dismiss();
                return;
        }
    }
}
