/*
 * Plays a list of audio items, with at most one playing at a time. The adapter holds the single
 * MediaPlayer, the index being played and the row that shows it. AudioViewHolder starts, pauses
 * and switches tracks through these public fields. While playback runs, a Handler message reposts
 * itself every 100 ms to update the current row's seek bar. Bind and recycle calls keep
 * currentHolder pointed at whichever holder displays playingPosition, so the progress loop targets
 * the right row.
 */
package app.handlers;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;

import java.util.ArrayList;
import java.util.Locale;

public final class AudioAdapter
        extends RecyclerView.Adapter
        implements Handler.Callback {
    public final ArrayList mediaList;
    /**
     * -1 means nothing is playing; bind, recycle and click handling compare it against adapter
     * positions.
     */
    public int playingPosition;
    public final Context context;
    public AudioViewHolder currentHolder;
    /**
     * AudioViewHolder.onClick creates and replaces this player; the completion listener releases
     * it and sets it to null.
     */
    public MediaPlayer player;
    public final Handler progressHandler;

    public AudioAdapter(ArrayList mediaList, Context context) {
        this.mediaList = mediaList;
        this.playingPosition = -1;
        this.context = context;
        // Handler(Callback) binds to the looper of the thread that builds the adapter, so the
        // adapter must be built on the main thread for handleMessage to update views there.
        Handler handler = new Handler(this);
        this.progressHandler = handler;
    }

    public final void resetHolder(AudioViewHolder audioViewHolder) {
        // Only the active row cancels the pending tick, so resetting some other recycled row
        // leaves the playing item's progress loop running.
        if (audioViewHolder == this.currentHolder) {
            this.progressHandler.removeMessages(1845);
        }
        audioViewHolder.progressBar.setEnabled(false);
        audioViewHolder.progressBar.setProgress(0);
        audioViewHolder.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
    }

    public final int getItemCount() {
        return this.mediaList.size();
    }

    public final boolean handleMessage(Message message) {
        if (message.what != 1845) {
            return false;
        }
        // Each tick copies the player position to the bar and reposts itself, forming a 100 ms
        // loop that stops only when removeMessages(1845) runs.
        this.currentHolder.progressBar.setProgress(this.player.getCurrentPosition());
        this.progressHandler.sendEmptyMessageDelayed(1845, 100);
        return true;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
        if (i == this.playingPosition) {
            this.currentHolder = audioViewHolder;
            updatePlayingView();
        } else {
            resetHolder(audioViewHolder);
        }
        // Locale.US keeps the digits ASCII whatever the device locale; position 4 shows "4".
        audioViewHolder.indexText.setText(String.format(Locale.US, "%d", i));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AudioViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell, viewGroup, false));
    }

    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
        super.onViewRecycled(audioViewHolder);
        // When the recycled row was showing the playing item, the current row is reset and cleared
        // so ticks stop. When that position is bound again, onBindViewHolder makes its holder
        // current and restarts the loop.
        if (this.playingPosition != RecyclerView.NO_POSITION && this.playingPosition == audioViewHolder.getAdapterPosition()) {
            resetHolder(this.currentHolder);
            this.currentHolder = null;
        }
    }

    public final void updatePlayingView() {
        // Duration and position are both in milliseconds, so a 90000 ms clip at 30000 ms shows the
        // bar one third full. currentHolder and player must both be non-null here.
        this.currentHolder.progressBar.setMax(this.player.getDuration());
        this.currentHolder.progressBar.setProgress(this.player.getCurrentPosition());
        this.currentHolder.progressBar.setEnabled(true);
        if (this.player.isPlaying()) {
            this.progressHandler.sendEmptyMessageDelayed(1845, 100);
            this.currentHolder.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);
            return;
        }
        this.progressHandler.removeMessages(1845);
        this.currentHolder.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
    }

}
