package com.example.garderex.adaptor;

import android.media.MediaPlayer;
import android.widget.SeekBar;

public final class VoiceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceAdaptor adaptor;

    public VoiceSeekBarListener(VoiceAdaptor adaptor) {
        this.adaptor = adaptor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer mediaPlayer = adaptor.mediaPlayer;
        if (mediaPlayer != null && fromUser) {
            mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Not used, but required to implement the interface
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Not used, but required to implement the interface
    }
}
