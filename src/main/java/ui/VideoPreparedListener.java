/*
 * Once the video is prepared, moves it to 100 milliseconds so playback is positioned there rather
 * than at zero.
 */
package ui;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.videoView.seekTo(100);
    }
}
