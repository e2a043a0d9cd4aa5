/*
 * Toggles the adaptor's MediaPlayer and the row's play/pause icon. On start a new
 * VoiceProgressTask is stored in adaptor.progressTask and run at once, updating the row right away
 * and rescheduling itself; on pause the task stops rescheduling because the player is no longer
 * playing.
 */
package com.example.garderex.adaptor;

import android.view.View;

import com.example.garderex.R;

public final class VoicePlayClickListener implements View.OnClickListener {
    public final VoiceAdaptor adaptor;
    public final VoiceAdaptor.ViewHolder holder;

    public VoicePlayClickListener(VoiceAdaptor adaptor, VoiceAdaptor.ViewHolder holder) {
        this.adaptor = adaptor;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!this.adaptor.mediaPlayer.isPlaying()) {
            this.adaptor.mediaPlayer.start();
            holder.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);
            this.adaptor.progressTask = new VoiceProgressTask(this);
            adaptor.progressTask.run();

        } else {
            this.adaptor.mediaPlayer.pause();
            holder.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);

        }
    }
}
