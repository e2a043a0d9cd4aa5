package app.dialog;

import android.view.View;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.example.garderex.ExoVideoView;

public final class VideoPageListener implements ViewPager.OnPageChangeListener{
    public final ExoVideoView videoView;
    public VideoPageListener(final ExoVideoView videoView){
        this.videoView = videoView;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        final ExoVideoView videoView = this.videoView;
        final VideoView current = videoView.videoView;
        if(current != null){
            current.pause();
            videoView.videoThumbnail.setVisibility(View.VISIBLE);
        }
    }
}
