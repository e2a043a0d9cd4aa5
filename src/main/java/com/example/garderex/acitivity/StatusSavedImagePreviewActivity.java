/*
 * Shows one saved status image: the path comes from the "ImagePath" extra, Glide loads it into the
 * preview view, and back and share taps go to StatusImageClickListener with modes 0 and 1.
 */
package com.example.garderex.acitivity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.garderex.R;

import app.handlers.StatusImageClickListener;

public class StatusSavedImagePreviewActivity extends ThemeActivity {

    public StatusSavedImagePreviewActivity activity;
    public ImageView imageView, backButton, shareButton;
    public String imagePath;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_image_preview);
        activity = this;
        imageView = findViewById(R.id.iv_preview);
        backButton = findViewById(R.id.imageBtnBack);
        shareButton = findViewById(R.id.IvShare);

        // If the extra is missing this is null, and Glide treats a null model as a failed load
        // rather than throwing.
        imagePath = getIntent().getStringExtra("ImagePath");

        Glide.with((Context) activity).load(imagePath).into(imageView);


        backButton.setOnClickListener(new StatusImageClickListener(this, 0));
        shareButton.setOnClickListener(new StatusImageClickListener(this, 1));
    }

}
