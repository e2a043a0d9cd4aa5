/*
 * Routes clicks on the media screen's toolbar by mode. Mode 0 is back, mode 1 opens the how-to
 * screen with index 0, and any other mode opens the direct chat screen. The numbers for the two
 * screens are the reverse of the status screen's listener.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.example.garderex.acitivity.DirectChat;
import com.example.garderex.acitivity.HowToUseActivity;
import com.example.garderex.acitivity.MediaActivity;

public final class MediaClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaActivity activity;

    public MediaClickListener(MediaActivity mediaActivity, int mode) {
        this.mode = mode;
        this.activity = mediaActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                Intent intent = new Intent(this.activity, HowToUseActivity.class).putExtra("index", 0);
                this.activity.startActivity(intent);
                // Finishing after the start replaces this screen with the new one, so back from it
                // does not come here.
                this.activity.finish();
                return;
            default:
                Intent chatIntent = new Intent(this.activity, DirectChat.class);
                this.activity.startActivity(chatIntent);
                this.activity.finish();
                return;
        }
    }
}
