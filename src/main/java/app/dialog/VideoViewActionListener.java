/*
 * Click listener for VideoView buttons, where the action value chosen at construction picks
 * between leaving the screen and sharing.
 */
package app.dialog;

import android.view.View;

import com.example.garderex.VideoView;

public final class VideoViewActionListener implements View.OnClickListener {
    public final int action;
    public final VideoView videoView;

    public VideoViewActionListener(VideoView videoView2, int i) {
        this.action = i;
        this.videoView = videoView2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VideoView videoView2 = this.videoView;
        // Action 0 runs onBackPressed. Every other value runs shareMethod, so any new action code
        // ends up sharing.
        switch (i) {
            case 0:
                int i2 = VideoView.ZERO_INDEX;
                videoView2.onBackPressed();
                return;
            default:
                int i3 = VideoView.ZERO_INDEX;
                videoView2.shareMethod();
                return;
        }
    }
}
