package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.garderex.acitivity.MessengerImageViewActivity;

import java.io.File;

public final class MessengerImageClickListener implements View.OnClickListener {
    public final int mode;
    public final MessengerImageViewActivity activity;

    public MessengerImageClickListener(MessengerImageViewActivity messengerImageViewActivity, int mode) {
        this.mode = mode;
        this.activity = messengerImageViewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                // The pager's current item indexes imagePaths, so the list must follow the page
                // order.
                File file = new File((String) this.activity.imagePaths.get(this.activity.viewPager.getCurrentItem()));
                try {
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("image/*");
                    // FileProvider maps the file to a content URI under the app's provider
                    // authority. The read-grant flag lets the chosen app read that URI.
                    share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity.getApplicationContext(), "com.unseen.messenger.unseenread.garderex.provider", file));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.activity.startActivity(Intent.createChooser(share, "Share"));
                } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException e) {
                }
                // If the URI cannot be built or no app takes the share, the caught exception
                // leaves the screen unchanged and shows no message.
                return;
        }
    }
}
