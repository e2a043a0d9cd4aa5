/*
 * Routes clicks on the video viewer's controls by mode. Mode 0 does nothing, mode 1 acts as back,
 * and any other mode shares the video on the pager's current page through the system chooser.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.garderex.acitivity.InstagramVideoViewActivity;

import java.io.File;

public final class InstagramVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final InstagramVideoViewActivity activity;

    public InstagramVideoClickListener(InstagramVideoViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                this.activity.onBackPressed();
                return;
            default:
                // The pager's current page indexes videoPaths, so the list must be in the same
                // order as the pages.
                File file = new File((String) this.activity.videoPaths.get(this.activity.viewPager.getCurrentItem()));
                try {
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("video/*");
                    // The file is turned into a content URI through the app's FileProvider
                    // authority. The read-grant flag below lets the receiving app open that URI
                    // without file access of its own.
                    share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity.getApplicationContext(), "com.unseen.messenger.unseenread.garderex.provider", file));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.activity.startActivity(Intent.createChooser(share, "Share"));
                } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException e) {
                    Toast.makeText(this.activity, "Unable to share this video", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
