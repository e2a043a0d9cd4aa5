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
                this.activity.playButton.setVisibility(0);
                return;
            case 1:
                try {
                    this.activity.playButton.setVisibility(8);
                    this.activity.thumbnailView.setVisibility(8);
                    this.activity.videoView.setVisibility(0);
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
                    share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity.getApplicationContext(), "com.unseen.messenger.unseenread.garderex.provider", file));
                    share.addFlags(1);
                    this.activity.startActivity(Intent.createChooser(share, "Share"));
                } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException e) {
                }
                return;
        }
    }
}
