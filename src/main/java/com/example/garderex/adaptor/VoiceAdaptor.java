/*
 * Shows voice notes as rows with a play/pause button, a seek bar and a length label. One
 * MediaPlayer is shared by the whole adapter. Each bind resets it and loads that row's file to
 * read its duration, so after binding the player holds the last bound row's file. Seek and play
 * actions go to listener objects built around this adapter. The Handler and progressTask fields
 * are made available to those listeners.
 */
package com.example.garderex.adaptor;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.model.WhatsAppMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class VoiceAdaptor extends RecyclerView.Adapter<VoiceAdaptor.ViewHolder> {
    public ArrayList mediaList = new ArrayList();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, which
     * must therefore have one.
     */
    public final Handler handler = new Handler();
    public final MediaPlayer mediaPlayer;
    public VoiceProgressTask progressTask;


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView audioLength;
        public final ImageView playPauseButton;
        public final SeekBar seekBar;

        public ViewHolder(View view) {
            super(view);
            CardView cardView = (CardView) view.findViewById(R.id.cardItem);
            this.playPauseButton = (ImageView) view.findViewById(R.id.ivPlayPause);
            this.audioLength = (TextView) view.findViewById(R.id.tvAudioLength);
            this.seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        }
    }

    public VoiceAdaptor(Context context, ArrayList<WhatsAppMedia> arrayList) {
        this.mediaList = arrayList;
        this.mediaPlayer = new MediaPlayer();
    }

    /**
     * Formats milliseconds as m:ss. For example, 5000 gives minutes 0 and seconds 5, which becomes
     * "0:05"; 75000 gives minutes 1 and seconds 75, which becomes 1:15.
     */
    public static String formatDuration(int i) {
        StringBuilder sb;
        long minutes = TimeUnit.MILLISECONDS.toMinutes((long) i);
        long seconds = TimeUnit.MILLISECONDS.toSeconds((long) i);
        if (minutes == 0) {
            sb = new StringBuilder();
            sb.append("0:");
        } else if (seconds < 60) {
            return "";
        } else {
            // Total seconds are reduced to the remainder within the current minute.
            seconds -= 60 * minutes;
            sb = new StringBuilder();
            sb.append(minutes);
            sb.append(":");
        }
        // Seconds below ten get a leading zero to keep two digits.
        if (seconds < 10) sb.append("0");
        sb.append(seconds);
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return this.mediaList.size();
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply positions, so they change when items move.
        return (long) i;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        WhatsAppMedia whatsappMedia = (WhatsAppMedia) this.mediaList.get(i);
        try {
            // Reset returns the shared player to idle so that a new data source can be set. A
            // failed load is only logged, and the duration read afterwards comes from whatever
            // state the player is left in.
            this.mediaPlayer.reset();
            this.mediaPlayer.setDataSource(whatsappMedia.getFilePath());
            this.mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        viewHolder.seekBar.setMax(this.mediaPlayer.getDuration());
        // The seek bar carries its row position as a tag.
        viewHolder.seekBar.setTag(Integer.valueOf(i));
        viewHolder.seekBar.setOnSeekBarChangeListener(new VoiceSeekBarListener(this));
        // The label starts at 0:00 out of the file's formatted duration.
        viewHolder.audioLength.setText("0:00/" + formatDuration(this.mediaPlayer.getDuration()));
        viewHolder.playPauseButton.setOnClickListener(new VoicePlayClickListener(this, viewHolder));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_audio, viewGroup, false));
    }
}
