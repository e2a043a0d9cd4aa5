/*
 * Click handler for StatusPreviewVideoActivity: kind 0 closes the screen, and other kinds share
 * the current video through a chooser. The platform version decides how the shared URI is built.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.garderex.acitivity.StatusPreviewVideoActivity;

import java.io.File;

public final class VideoShareClickListener implements View.OnClickListener {
    public final int kind;
    public final StatusPreviewVideoActivity activity;
    public VideoShareClickListener(StatusPreviewVideoActivity statusPreviewVideoActivityy, int kind) {
        this.kind = kind;
        this.activity = statusPreviewVideoActivityy;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        StatusPreviewVideoActivity host = this.activity;
        switch (this.kind) {
            case 0: {
                host.finish();
                break;
            }
            default: {
                // Above API 29, the stored Uri is shared as it is and also kept in currentUri. On
                // API 29 and below, its path becomes a File wrapped by FileProvider. A device on
                // API 30 takes the first branch.
                if (Build.VERSION.SDK_INT > 29) {
                    host.currentUri = (Uri) host.videoUris.get(host.viewPager.getCurrentItem());
                    try {
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("video/*");
                        intent2.putExtra("android.intent.extra.STREAM", host.currentUri);
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent = Intent.createChooser(intent2, "Share");
                    } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException |
                             IllegalArgumentException exception) {
                        return;
                    }
                } else {
                    // This branch treats the URI's path part as a local file path for
                    // getUriForFile.
                    File file = new File(((Uri) host.videoUris.get(host.viewPager.getCurrentItem())).getPath());
                    try {
                        Intent intent3 = new Intent("android.intent.action.SEND");
                        intent3.setType("video/*");
                        intent3.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(host.getApplicationContext(), "com.unseen.messenger.unseenread.garderex.provider", file));
                        intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent = Intent.createChooser(intent3, "Share");
                    } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException exception2) {
                        // Any failure while building the intent returns without sharing and
                        // without telling the user.
                        return;
                    }
                }
                // intent has been assigned on both branches by this point, since each catch
                // returns. A failure when launching the chooser is also dropped silently.
                try {
                    host.startActivity(intent);
                    return;
                } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException exception) {
                    return;
                }
            }
        }

    }

}
