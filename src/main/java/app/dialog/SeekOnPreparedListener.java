package app.dialog;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class SeekOnPreparedListener implements MediaPlayer.OnPreparedListener{
    public final VideoView videoView;
    public SeekOnPreparedListener(final VideoView videoView){
        this.videoView = videoView;
    }
    @Override
    public final void onPrepared(MediaPlayer mp){
        videoView.seekTo(3000);
    }
}
