package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.example.garderex.ExoVideoView;

public final class ExoTrackClickListener implements View.OnClickListener {
    public final Object owner, first, second, third;
    public final int action;
    public ExoTrackClickListener(final int action, final Object owner, final Object first, final Object second, final Object third){
        this.action = action;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View v) {
        switch (this.action){
            case 0:
                final ExoVideoView.WhatsAppVideoPagerAdaptor adapter = (ExoVideoView.WhatsAppVideoPagerAdaptor)this.owner;
                final ImageView imageView = (ImageView) this.first;
                final ImageView play = (ImageView) this.second;
                final VideoView videoView = (VideoView) this.third;
                try {
                    imageView.setVisibility(View.GONE);
                    play.setVisibility(View.GONE);
                    ((ExoVideoView)adapter.context).setVideoView(videoView, imageView);
                    videoView.setVisibility(View.VISIBLE);
                    videoView.start();
                }catch (Exception e) {
                  e.printStackTrace();
                }
                break;
        }
    }
}
