/*
 * Row for one audio item that forwards its play button and seek bar to the owning AudioAdapter's
 * shared player state. Tapping the playing row toggles pause, tapping another row releases the old
 * player and creates a new one, and dragging the bar seeks.
 */
package app.handlers;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.model.WhatsAppMedia;

public final class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public final AudioAdapter adapter;
    public final ImageView playPauseButton;
    public final SeekBar progressBar;
    public final TextView indexText;

    //  Getting all view and binding with its items
    public AudioViewHolder(AudioAdapter mAdapter, View audioRoot) {
        super(audioRoot);
        adapter = mAdapter;
        this.playPauseButton = (ImageView) audioRoot.findViewById(R.id.ivPlayPause);
        this.playPauseButton.setOnClickListener(this);
        this.progressBar = (SeekBar) audioRoot.findViewById(R.id.sbProgress);
        this.progressBar.setOnSeekBarChangeListener(this);
        this.indexText = (TextView) audioRoot.findViewById(R.id.tvIndex);
    }

    //  Play selected audio and change playingPosition flag and that if condition is used to play pause while using the same audio
    public final void onClick(View view) {
        if (getAdapterPosition() == this.adapter.playingPosition) {
            if (this.adapter.player.isPlaying()) {
                this.adapter.player.pause();
            } else {
                this.adapter.player.start();
            }
        } else {
            // When switching tracks, the old row is reset and its player released before this row
            // becomes current, so only one player exists at a time.
            this.adapter.playingPosition = getAdapterPosition();
            if (this.adapter.player != null) {
                AudioViewHolder audioViewHolder = this.adapter.currentHolder;
                if (audioViewHolder != null) {
                    this.adapter.resetHolder(audioViewHolder);
                }
                this.adapter.player.release();
            }
            this.adapter.currentHolder = this;
            WhatsAppMedia media = (WhatsAppMedia) this.adapter.mediaList.get(this.adapter.playingPosition);
            this.adapter.getClass();
            Uri parse = Uri.parse(media.getFilePath());
            // MediaPlayer.create returns null when the source can't be opened. State is then
            // cleared and the method returns before updatePlayingView would use the null player.
            this.adapter.player = MediaPlayer.create(this.adapter.context, parse);
            if (this.adapter.player == null) {
                this.adapter.playingPosition = RecyclerView.NO_POSITION;
                this.adapter.currentHolder = null;
                return;
            }
            // Kind 0 makes the completion listener cast its target to AudioAdapter and reset it.
            this.adapter.player.setOnCompletionListener(new PlaybackCompletionListener(this.adapter, 0));
            this.adapter.player.start();
        }
        // Both the toggle path and the new-track path end here to set the bar range and the icon,
        // and to start or stop the tick loop.
        this.adapter.updatePlayingView();
    }

    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user drags seek; the adapter's own setProgress calls arrive with z false, so they
        // don't seek the player onto its own position.
        if (z) {
            this.adapter.player.seekTo(i);
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
