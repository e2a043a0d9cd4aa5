/*
 * Opens MessengerVideoViewActivity for one video row, passing the position under "videoIndex" and
 * the path taken from the adaptor's videos list under "file".
 */
package com.example.garderex.adaptor;

import android.content.Intent;
import android.view.View;

import com.example.garderex.acitivity.MessengerVideoViewActivity;

public final class MessengerVideoClickListener implements View.OnClickListener {
    public final MessengerVideoAdaptor adaptor;
    public final int position;

    public MessengerVideoClickListener(MessengerVideoAdaptor adaptor, int position) {
        this.adaptor = adaptor;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MessengerVideoAdaptor adaptor = this.adaptor;
        // position is fixed at construction, so it must still index the videos list when the tap
        // arrives.
        String videoPath = adaptor.videos.get(position);

        Intent intent = new Intent(adaptor.context, MessengerVideoViewActivity.class);
        intent.putExtra("videoIndex", position);
        intent.putExtra("file", videoPath);

        adaptor.context.startActivity(intent);

    }
}
