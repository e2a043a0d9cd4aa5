/*
 * Refreshes one voice row's progress bar and time label from the adaptor's MediaPlayer and, while
 * it plays, reschedules itself on the adaptor's handler every 100 ms. The holder field is the
 * VoicePlayClickListener that created it, through which the row's views and the adaptor are
 * reached.
 */
package com.example.garderex.adaptor;

import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public final class VoiceProgressTask implements Runnable {
    public final VoicePlayClickListener holder;

    public VoiceProgressTask(VoicePlayClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ProgressBar seekBar = this.holder.holder.seekBar;
        VoiceAdaptor adaptor = this.holder.adaptor;
        seekBar.setProgress(adaptor.mediaPlayer.getCurrentPosition());
        // Removing before posting keeps at most one copy of adaptor.progressTask queued, even when
        // run is also called directly.
        adaptor.handler.removeCallbacks(adaptor.progressTask);
        if (adaptor.mediaPlayer.isPlaying()) {
            adaptor.handler.postDelayed(adaptor.progressTask, 100L);
        }
        int currentPosition = adaptor.mediaPlayer.getCurrentPosition();
        TextView audioLength = this.holder.holder.audioLength;
        // At position zero the label shows only the total length; otherwise it shows
        // elapsed/total, with the total from VoiceAdaptor.formatDuration.
        if (currentPosition != 0) {
            long minutes = TimeUnit.MILLISECONDS.toMinutes((long) currentPosition);
            long seconds = TimeUnit.MILLISECONDS.toSeconds((long) currentPosition);
            String positionTime;
            if (minutes == 0L) {
                positionTime = "0:" + seconds + "/" + VoiceAdaptor.formatDuration(adaptor.mediaPlayer.getDuration());
                audioLength.setText(positionTime);
            } else if (seconds >= 60L) {
                seconds -= 60L * minutes;
                positionTime = minutes + ":" + seconds + "/" + VoiceAdaptor.formatDuration(adaptor.mediaPlayer.getDuration());
                audioLength.setText(positionTime);
            }

        } else {
            int duration = adaptor.mediaPlayer.getDuration();
            long minutes = TimeUnit.MILLISECONDS.toMinutes((long) duration);
            long seconds = TimeUnit.MILLISECONDS.toSeconds((long) duration);
            String durationTime;
            if (minutes == 0L) {

                durationTime = "0:" + seconds;
                audioLength.setText(durationTime);
            } else if (seconds >= 60L) {
                seconds -= 60L * minutes;
                durationTime = minutes + ":" + seconds;
                audioLength.setText(durationTime);
            }

        }

    }
}
