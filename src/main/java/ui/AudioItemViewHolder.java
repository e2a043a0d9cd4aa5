/*
 * A row holder for one audio item whose play button and seek bar drive the adapter's single shared
 * MediaPlayer. The adapter tracks which position is playing and which holder shows it. Tapping the
 * playing row toggles pause. Tapping another row resets the old holder, releases the old player
 * and starts the new item. Seek bar drags move the player only on the playing row.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.adaptor.AudioItemAdapter;
import com.example.garderex.model.WhatsAppMedia;

public final class AudioItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public final AudioItemAdapter adapter;
    public final TextView dateText;
    public final TextView durationText;
    public final TextView indexText;
    public final ImageView playPauseButton;
    public final SeekBar progressBar;
    public final ImageView shareButton;

    public AudioItemViewHolder(AudioItemAdapter audioItemAdapter, View view) {
        super(view);
        this.adapter = audioItemAdapter;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivPlayPause);
        this.playPauseButton = imageView;
        imageView.setOnClickListener(this);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.sbProgress);
        this.progressBar = seekBar;
        seekBar.setOnSeekBarChangeListener(this);
        this.indexText = (TextView) view.findViewById(R.id.tvIndex);
        this.durationText = (TextView) view.findViewById(R.id.totalDuration);
        this.shareButton = (ImageView) view.findViewById(R.id.shareAudio);
        this.dateText = (TextView) view.findViewById(R.id.createdDate);
    }

    @Override
    public final void onClick(View view) {
        AudioItemAdapter audioItemAdapter = this.adapter;
        // The same row means a player already exists for it, so only its play state flips.
        if (getAdapterPosition() == audioItemAdapter.playingPosition) {
            if (audioItemAdapter.mediaPlayer.isPlaying()) {
                audioItemAdapter.mediaPlayer.pause();
            } else {
                audioItemAdapter.mediaPlayer.start();
            }
        } else {
            // Must be set before the list lookup below, which reads the item at playingPosition.
            audioItemAdapter.playingPosition = getAdapterPosition();
            if (audioItemAdapter.mediaPlayer != null) {
                // The old holder is reset and the player released before this holder becomes
                // current, so the previous row stops showing playback.
                AudioItemViewHolder audioItemViewHolder = audioItemAdapter.currentHolder;
                if (audioItemViewHolder != null) {
                    audioItemAdapter.resetHolder(audioItemViewHolder);
                }
                audioItemAdapter.mediaPlayer.release();
            }
            audioItemAdapter.currentHolder = this;
            audioItemAdapter.startMediaPlayer((WhatsAppMedia) audioItemAdapter.mediaList.get(audioItemAdapter.playingPosition));
        }
        // Runs after both branches, so the views always follow the latest play state, unless the
        // file could not be opened.
        if (audioItemAdapter.mediaPlayer != null) {
            audioItemAdapter.updatePlayingView();
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser filters out progress set by code, so updating the bar during playback does not
        // seek the player. Bars on other rows never seek.
        if (fromUser && this.adapter.mediaPlayer != null && getAdapterPosition() == this.adapter.playingPosition) {
            this.adapter.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
