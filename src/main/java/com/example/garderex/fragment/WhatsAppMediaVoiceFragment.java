/*
 * Shows audio files in a one-column list loaded through MediaLoaderTask. setAdaptor builds an
 * AudioItemAdapter over audioPaths, attaches it and posts TaskDispatchRunnable code 0. Playback in
 * the adapter stops in onPause and restarts in onResume once the adapter exists.
 */
package com.example.garderex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.adaptor.AudioItemAdapter;

import app.media.listeners.MediaLoaderTask;
import app.media.listeners.TaskDispatchRunnable;

import java.util.ArrayList;

public class WhatsAppMediaVoiceFragment extends Fragment {
    public View rootView;
    public ArrayList audioPaths;
    public RecyclerView voiceRecycler;
    public RelativeLayout notVoiceFoundLayout;
    public RelativeLayout notFoundDirectoryLayout;
    public AudioItemAdapter audioAdapter;

    public WhatsAppMediaVoiceFragment() {
        // Created here so isWaAudiosListLoaded and showViews can read it before any load; the
        // adapter later wraps this same list object.
        audioPaths = new ArrayList();
    }

    public Boolean isWaAudiosListLoaded() {
        return audioPaths != null && !audioPaths.isEmpty();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (audioPaths == null) {
            audioPaths = new ArrayList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_whats_app_media_voice, container, false);
        voiceRecycler = rootView.findViewById(R.id.rvWhatsppMediaVoice);
        notVoiceFoundLayout = rootView.findViewById(R.id.notVoiceFound);
        notFoundDirectoryLayout = rootView.findViewById(R.id.notFoundDirectory);
        this.requireContext();
        voiceRecycler.setHasFixedSize(true);
        // Span count 1 gives a single vertical column.
        voiceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Use an AsyncTask for the background part
        new MediaLoaderTask(this).execute();

        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onPause() {
        // The adapter is null until setAdaptor runs, so early pauses and resumes skip the player
        // calls.
        if (this.audioAdapter != null) {
            this.audioAdapter.stop();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (this.audioAdapter != null) {
            this.audioAdapter.startPlayer();
        }
        super.onResume();
    }

    /**
     * Touches voiceRecycler, so it must run on the UI thread after onCreateView. Each call builds
     * a fresh adapter over the current list.
     */
    public void setAdaptor() {
        if (audioPaths == null) {
            audioPaths = new ArrayList<>();
        }
        audioAdapter = new AudioItemAdapter(getContext(), this.audioPaths);
        voiceRecycler.setAdapter(audioAdapter);
        if (isAdded()) {
            getActivity().runOnUiThread(new TaskDispatchRunnable(this, 0));
        }
        if (audioAdapter != null) {
            // The adapter was attached just above, so this notify redraws all rows from the list.
            audioAdapter.notifyDataSetChanged();
        }
    }

    public void showViews() {
        // Bases its decision only on the list size; notFoundDirectoryLayout is not changed here.
        if (audioPaths.size() == 0) {
            notVoiceFoundLayout.setVisibility(View.VISIBLE);
        } else {
            notVoiceFoundLayout.setVisibility(View.GONE);
        }
    }
}
