/*
 * Binds audio clips to list rows and drives one shared MediaPlayer, with playingPosition naming
 * the playing row and currentHolder holding its views. While the player runs, updatePlayingView
 * and handleMessage keep a self-rescheduling message (what = 1845) on the handler that copies the
 * playback position into that row's progress bar every 100 ms, and the loop ends once the player
 * is no longer playing or the holder is reset. Binding the row at playingPosition adopts its
 * holder as currentHolder and draws it as playing; every other row is drawn idle, and recycling
 * the playing row drops currentHolder.
 */
package com.example.garderex.adaptor;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.PlaybackCompletionListener;
import ui.AudioItemViewHolder;

import com.example.garderex.R;
import com.example.garderex.model.WhatsAppMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Adapter responsible for binding {@link com.example.garderex.model.WhatsAppMedia} audio clips
 * to UI.
 */
public class AudioItemAdapter extends RecyclerView.Adapter<AudioItemViewHolder> implements Handler.Callback {

    public final ArrayList<WhatsAppMedia> mediaList;
    public final Context context;
    /**
     * Handler created with this adapter as its callback, so the progress ticks it posts arrive in
     * handleMessage.
     */
    public final Handler handler;
    public final PrettyTime prettyTime;

    /**
     * Adapter index of the playing row; -1, the same value as RecyclerView.NO_POSITION, means no
     * row is playing.
     */
    public int playingPosition;
    public MediaPlayer mediaPlayer;
    /**
     * Holder currently showing the playing row; updatePlayingView and handleMessage dereference
     * it, so it has to be set whenever the player is running.
     */
    public AudioItemViewHolder currentHolder;

    public AudioItemAdapter(Context context, ArrayList<WhatsAppMedia> mediaList) {
        this.mediaList = mediaList;
        playingPosition = -1;
        this.context = context;
        this.prettyTime = new PrettyTime();
        this.handler = new Handler(this);
    }

    /* ------- Media Player operations ------- */

    public void startMediaPlayer(WhatsAppMedia audioClip) {

        // The clip's file path is parsed as a URI, and MediaPlayer.create returns null when no
        // player can be prepared from it.
        Uri mediaUri = Uri.parse(audioClip.getFilePath());
        mediaPlayer = MediaPlayer.create(context, mediaUri);
        if (mediaPlayer == null) {
            // On failure the row state is cleared so no row is drawn as playing.
            playingPosition = RecyclerView.NO_POSITION;
            currentHolder = null;
            return;
        }

        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
        mediaPlayer.start();
    }

    /**
     * Resets UI state only: the current row goes back to idle and playingPosition is cleared,
     * while the player instance stays in mediaPlayer.
     */
    public void releaseMediaPlayer() {
        if (currentHolder != null) {
            resetHolder(currentHolder);
        }
        playingPosition = -1;
    }

    /**
     * Requires currentHolder to be set, because updatePlayingView writes to its views.
     */
    public void startPlayer() {
        if (mediaPlayer != null) {
            updatePlayingView();
            mediaPlayer.start();
        }
    }

    /**
     * Stops the player only while it is playing; an absent or paused player is left alone.
     */
    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * Requires a non-null player; after release the MediaPlayer instance can no longer be used.
     */
    public void release() {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    /**
     * Progress is in milliseconds: for a 30 s clip at 12 s the bar gets max 30000 and progress
     * 12000. A playing player queues the next tick in 100 ms and shows the pause icon; otherwise
     * pending ticks are removed and the play icon is shown.
     */
    public void updatePlayingView() {

        // Set the duration
        currentHolder.progressBar.setMax(mediaPlayer.getDuration());
        currentHolder.progressBar.setProgress(mediaPlayer.getCurrentPosition());
        currentHolder.progressBar.setEnabled(true);

        if (mediaPlayer.isPlaying()) {
            handler.sendEmptyMessageDelayed(1845, 100);
            currentHolder.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);
        } else {
            handler.removeMessages(1845);
            currentHolder.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        }
    }

    public void resetHolder(AudioItemViewHolder holder) {
        // Ticks are cancelled only for the current holder, so resetting some other recycled holder
        // leaves the playing row's updates running.
        if (holder == currentHolder) {
            handler.removeMessages(1845);
        }

        holder.progressBar.setEnabled(false);
        holder.progressBar.setProgress(0);
        holder.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Each 1845 tick refreshes the bar and reposts itself only while the player is playing, so
        // a pause or the end of the clip ends the loop; other message codes return false as
        // unhandled.
        switch (msg.what) {
            case 1845:
                if (mediaPlayer.isPlaying()) {
                    currentHolder.progressBar.setProgress(mediaPlayer.getCurrentPosition());
                    handler.sendEmptyMessageDelayed(1845, 100);
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AudioItemViewHolder holder, int position) {
        WhatsAppMedia model = mediaList.get(position);

        // Holders are reused, so each bind either adopts the holder as the playing one or resets
        // it, clearing progress left from another row.
        if (position == playingPosition) {
            currentHolder = holder;
            updatePlayingView();
        } else {
            resetHolder(holder);
        }

        // Fill in text views
        String positionText = String.format(Locale.US, "%d", position);
        holder.indexText.setText(positionText);

        String duration = model.getAudioDuration();
        holder.durationText.setText(duration);
        try {
            // createdDateTime is used as epoch milliseconds and PrettyTime renders it as relative
            // text such as "3 minutes ago"; if this throws, dateText keeps whatever text the
            // holder had before.
            String prettyDate = prettyTime.format(new Date(model.getCreatedDateTime()));
            holder.dateText.setText(prettyDate);
        } catch (Exception e) {
            e.getMessage();
        }

        app.listeners.ViewClickListener onClickListener = new app.listeners.ViewClickListener(6, this, model);
        holder.shareButton.setOnClickListener(onClickListener);
    }

    @NonNull
    @Override
    public AudioItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        return new AudioItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull AudioItemViewHolder holder) {
        super.onViewRecycled(holder);
        // The recycled holder is matched by adapter position against the playing row, and then
        // currentHolder is reset and dropped so later ticks no longer reach it.
        if (playingPosition != RecyclerView.NO_POSITION && playingPosition == holder.getAdapterPosition()) {
            resetHolder(currentHolder);
            currentHolder = null;
        }
    }
}
