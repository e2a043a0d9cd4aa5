/*
 * Opens InstagramVideoViewActivity for one video row, passing the row's index under "videoIndex"
 * and its path from the adaptor's videoPaths under "file".
 */
package com.example.garderex.adaptor;

import android.content.Intent;
import android.view.View;

import com.example.garderex.acitivity.InstagramVideoViewActivity;

public final class InstagramVideoClickListener implements View.OnClickListener {
    public final InstagramVideoAdaptor adaptor;
    public final int videoPosition;

    public InstagramVideoClickListener(InstagramVideoAdaptor adaptor, int videoPosition) {
        this.adaptor = adaptor;
        this.videoPosition = videoPosition;
    }

    @Override
    public void onClick(View v) {
        // videoPosition is fixed when the listener is built, so it must still be a valid index
        // into videoPaths when the tap arrives.
        String videoPath = this.adaptor.videoPaths.get(this.videoPosition);
        Intent intent = new Intent(this.adaptor.context, InstagramVideoViewActivity.class);
        intent.putExtra("videoIndex", this.videoPosition);
        intent.putExtra("file", videoPath);
        this.adaptor.context.startActivity(intent);

    }
}
