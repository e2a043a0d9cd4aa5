/*
 * After the media player is prepared, moves the preview's video view to 100 ms so a frame just
 * past the start is displayed.
 */
package app.handlers;

import android.media.MediaPlayer;

import com.example.garderex.acitivity.StatusSavedVideoPreviewActivity;

public final class StatusVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final StatusSavedVideoPreviewActivity activity;

    public StatusVideoPreparedListener(StatusSavedVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer m) {
        // seekTo only positions the video; playback still waits for an explicit start.
        this.activity.videoView.seekTo(100);
    }
}
