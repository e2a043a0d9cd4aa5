/*
 * Pauses the video on click and shows the thumbnail image over it; VideoView keeps the current
 * position, so playback can resume from there.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

public final class VideoPauseClickListener implements View.OnClickListener {
    public final VideoView videoView;
    public final ImageView thumbnail;

    public VideoPauseClickListener(VideoView videoView, ImageView imageView) {
        this.videoView = videoView;
        this.thumbnail = imageView;
    }

    @Override
    public final void onClick(View view) {
        this.videoView.pause();
        this.thumbnail.setVisibility(View.VISIBLE);
    }
}
