/*
 * Shows a vertical list of ChatModel rows through an AudioAdapter and stops audio playback when
 * the screen leaves the foreground. onCreate builds the adapter on an empty list and keeps it in a
 * field. onPause then reads and clears the adapter's shared player, current holder and playing
 * position, so it depends on onCreate having run first.
 */
package com.example.garderex.acitivity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.AudioAdapter;
import app.handlers.AudioViewHolder;

import com.example.garderex.R;
import com.example.garderex.model.ChatModel;

import java.util.ArrayList;

public class AudioClass extends Activity {
    public AudioAdapter audioAdapter;
    /**
     * Holds this same instance. It is set before the adapter is built and is passed to the
     * AudioAdapter constructor.
     */
    public AudioClass activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rv);

        activity =this;

        RecyclerView  rvChat = findViewById(R.id.rlRe);
        rvChat.setLayoutManager(new LinearLayoutManager(this));
         ArrayList<ChatModel> arrayDataList=new ArrayList<>();
        audioAdapter = new AudioAdapter(arrayDataList,activity);
        rvChat.setAdapter(audioAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleanup MediaPlayer
        if (audioAdapter.player != null) {
            AudioViewHolder currentHolder = audioAdapter.currentHolder;
            if (currentHolder != null) {
                audioAdapter.resetHolder(currentHolder);
            }
            audioAdapter.player.release();
            audioAdapter.player = null;
            audioAdapter.playingPosition = -1;
        }
    }



}
