/*
 * Makes the given image visible when a MediaPlayer reports playback complete, the same step
 * VideoPauseClickListener takes on pause.
 */
package ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

public final class CompletionVisibilityListener implements MediaPlayer.OnCompletionListener {
    public final ImageView view;

    public CompletionVisibilityListener(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.view.setVisibility(View.VISIBLE);
    }
}
