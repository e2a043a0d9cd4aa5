/*
 * Opens MessengerImageViewActivity for one image row, passing the position under "index" and the
 * path from the adaptor's images list under "file".
 */
package com.example.garderex.adaptor;

import android.content.Intent;
import android.view.View;

import com.example.garderex.acitivity.MessengerImageViewActivity;

public final class MessengerImageClickListener implements View.OnClickListener {

    public final MessengerImageAdaptor adaptor;
    public final int position;

    public MessengerImageClickListener(MessengerImageAdaptor adaptor, int position) {
        this.adaptor = adaptor;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is captured when the listener is created, so it has to match the images list at
        // click time.
        String currentImagePath = adaptor.images.get(position);
        Intent intent = new Intent(this.adaptor.context, MessengerImageViewActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("file", currentImagePath);
        this.adaptor.context.startActivity(intent);
    }
}
