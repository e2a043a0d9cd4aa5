/*
 * Click listener whose handler reads VideoView.ZERO_INDEX and takes no other action.
 */
package app.dialog;

import android.view.View;

import com.example.garderex.VideoView;

public final class VideoViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = VideoView.ZERO_INDEX;
    }
}
