/*
 * Keeps a VideoView's player in step with its swipeable pager. When a page is selected, it records
 * the new position, stops current playback and stores that page's path as the pending URI.
 */
package app.dialog;

import androidx.viewpager.widget.ViewPager;

import com.example.garderex.VideoView;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class VideoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final VideoView videoView;

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    public VideoPageChangeListener(VideoView videoView2) {
        this.videoView = videoView2;
    }

    @Override
    public final void onPageSelected(int i) {
        VideoView videoView2 = this.videoView;
        // The position is updated only when playerView exists. Otherwise the old position is kept,
        // and the pending URI below comes from it.
        if (videoView2.playerView != null) {
            videoView2.position = i;
        }
        SimpleExoPlayer simpleExoPlayer = videoView2.player;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.stop();
        }
        VideoView videoView3 = this.videoView;
        // videoPaths is indexed by position, so it needs an entry for every page index, or get
        // throws IndexOutOfBoundsException.
        videoView3.pendingUri = (String) videoView3.videoPaths.get(videoView3.position);
    }
}
