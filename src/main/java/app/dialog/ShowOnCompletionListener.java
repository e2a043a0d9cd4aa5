package app.dialog;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

public final class ShowOnCompletionListener implements MediaPlayer.OnCompletionListener{
    public final ImageView imageView;
    public ShowOnCompletionListener(final ImageView imageView){
        this.imageView = imageView;
    }
    @Override
    public final void onCompletion(MediaPlayer mp){
        imageView.setVisibility(View.VISIBLE);
    }
}
