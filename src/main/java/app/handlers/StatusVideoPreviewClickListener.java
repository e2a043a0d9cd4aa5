/*
 * Handles the saved-video preview's controls by mode. Mode 0 pauses and shows the play button.
 * Mode 1 hides the play button and thumbnail, then starts playback. Mode 2 is back, and any other
 * mode shares the file at videoPath. Modes 0 and 1 switch the play button in opposite directions.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.garderex.acitivity.StatusSavedVideoPreviewActivity;

import java.io.File;

public final class StatusVideoPreviewClickListener implements View.OnClickListener {
    public final int mode;
    public final StatusSavedVideoPreviewActivity activity;

    public StatusVideoPreviewClickListener(StatusSavedVideoPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.videoView.pause();
                this.activity.playButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                try {
                    // The play button and thumbnail are hidden and the video view is shown before
                    // start, so the thumbnail no longer covers the video. Any failure is printed,
                    // and the views stay as far as they got.
                    this.activity.playButton.setVisibility(View.GONE);
                    this.activity.thumbnailView.setVisibility(View.GONE);
                    this.activity.videoView.setVisibility(View.VISIBLE);
                    this.activity.videoView.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                this.activity.onBackPressed();
                return;
            default:
                File file = new File(this.activity.videoPath);
                try {
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("video/*");
                    // The file is exposed as a content URI through the app's FileProvider
                    // authority. The read-grant flag lets the receiving app open it.
                    share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity.getApplicationContext(), "com.unseen.messenger.unseenread.garderex.provider", file));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.activity.startActivity(Intent.createChooser(share, "Share"));
                } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException e) {
                }
                // If the URI cannot be built or no app accepts the share, the caught exception
                // ends the click without a message.
                return;
        }
    }
}
