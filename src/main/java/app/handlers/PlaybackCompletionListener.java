/*
 * Completion callback shared by three kinds of player: kind chooses how target is cast and what is
 * reset when a clip ends.
 */
package app.handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.example.garderex.acitivity.StatusSavedVideoPreviewActivity;
import com.example.garderex.adaptor.AudioItemAdapter;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;
    public PlaybackCompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0: {  // AudioAdapter
                AudioAdapter adapter = (AudioAdapter) target;
                AudioViewHolder holder = adapter.currentHolder;
                if (holder != null) {
                    adapter.resetHolder(holder);
                }
                // Releasing the player, setting it to null and setting playingPosition to -1 makes
                // the next tap on the finished row create a fresh player instead of toggling the
                // released one.
                adapter.player.release();
                adapter.player = null;
                adapter.playingPosition = -1;
                break;
            }
            case 1: { //StatusSavedVideoPreviewActivity
                StatusSavedVideoPreviewActivity previewActivity = (StatusSavedVideoPreviewActivity) target;
                // Shows the play button again so the finished video can be restarted.
                previewActivity.playButton.setVisibility(View.VISIBLE);
                break;
            }
            default: { //AudioItemAdapter
                AudioItemAdapter itemAdapter = (AudioItemAdapter) target;
                // For every other kind, cleanup goes to the adapter's own release method.
                itemAdapter.releaseMediaPlayer();
                break;
            }
        }
    }

}
