/*
 * Plays one saved status video in a VideoView, taking the path from the "videoPath" extra and
 * showing a Glide-loaded frame as a thumbnail. Completion, prepare and click events go to handlers
 * in app.handlers; StatusVideoPreviewClickListener handles the video view (0), play button (1),
 * back (2) and share (3).
 */
package com.example.garderex.acitivity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.example.garderex.R;

import app.handlers.PlaybackCompletionListener;
import app.handlers.StatusVideoPreparedListener;
import app.handlers.StatusVideoPreviewClickListener;

public class StatusSavedVideoPreviewActivity extends ThemeActivity {
    public StatusSavedVideoPreviewActivity activity;
    public ImageView thumbnailView, playButton, backButton, shareButton;
    public VideoView videoView;

    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saved_preview_video);
        activity = this;
        thumbnailView = findViewById(R.id.iv_preview);
        videoView = findViewById(R.id.ivPreview);
        playButton = findViewById(R.id.rlVideSet);
        backButton = findViewById(R.id.imageBtnBack);
        shareButton = findViewById(R.id.IvShare);

        videoPath = getIntent().getStringExtra("videoPath");

      // Without a path the screen cannot play anything, so it shows a toast, which reads "null",
      // and finishes; the return keeps the rest of onCreate from parsing a null path.
      if(videoPath == null)
      {
          Toast.makeText(activity, ""+videoPath, Toast.LENGTH_SHORT).show();
          finish();
          return;
      }

        Uri uri = Uri.parse(videoPath);
        videoView.setVideoURI(uri);
        // Glide decodes a frame from the video file, so the thumbnail is filled before playback
        // starts.
        Glide.with((Context) activity).load(videoPath).into(thumbnailView);
        videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
        videoView.setOnClickListener(new StatusVideoPreviewClickListener(this,0));
        videoView.setOnPreparedListener(new StatusVideoPreparedListener(this));

        playButton.setOnClickListener(new StatusVideoPreviewClickListener(this,1));
        backButton.setOnClickListener(new StatusVideoPreviewClickListener(this,2));
        shareButton.setOnClickListener(new StatusVideoPreviewClickListener(this,3));

    }

}
