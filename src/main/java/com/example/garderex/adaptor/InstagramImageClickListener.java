package com.example.garderex.adaptor;

import android.content.Intent;
import android.view.View;

import com.example.garderex.acitivity.InstagramImageViewActivity;

public final class InstagramImageClickListener implements View.OnClickListener {

    public final InstagramImageAdaptor adaptor;
    public final int position;

    public InstagramImageClickListener(InstagramImageAdaptor instagramImageAdaptor, int position) {
        this.adaptor = instagramImageAdaptor;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Get the image path from the list at the given position
        String imagePath = (String) this.adaptor.imagePaths.get(this.position);

        // Create an intent to open the InstagramImageViewActivity
        Intent intent = new Intent(this.adaptor.context, InstagramImageViewActivity.class);

        // Put the index and file path as extras into the intent
        intent.putExtra("index", this.position);
        intent.putExtra("file", imagePath);

        // Start the InstagramImageViewActivity using the context
        this.adaptor.context.startActivity(intent);
    }
}
