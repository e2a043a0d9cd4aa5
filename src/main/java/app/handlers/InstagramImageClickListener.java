/*
 * Click handler for InstagramImageViewActivity: kind 0 closes the screen, and any other kind
 * shares the image shown in the pager through a chooser.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.garderex.acitivity.InstagramImageViewActivity;

import java.io.File;

public final class InstagramImageClickListener implements View.OnClickListener {
    public final int kind;
    public final InstagramImageViewActivity activity;
    public InstagramImageClickListener(InstagramImageViewActivity instagramImageViewActivity, int kind) {
        this.kind = kind;
        this.activity = instagramImageViewActivity;
    }

    public final void onClick(View view) {
        InstagramImageViewActivity host = this.activity;
        switch (this.kind) {

            case 0: {
                host.finish();
                break;
            }
            default: {
                // The pager's current item indexes imagePaths, so both must list the same images
                // in the same order.
                File file = new File((String) host.imagePaths.get(host.viewPager.getCurrentItem()));
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // provider's configured paths; the catch below handles it.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(host.getApplicationContext(), "com.unseen.messenger.unseenread.garderex.provider", file));
                    // The read grant lets the receiving app open the content URI without its own
                    // storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    host.startActivity(Intent.createChooser(intent,"Share"));
                } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException exception) {
                    // Each of the caught failures ends in a log entry and a short toast instead of
                    // a crash.
                    Log.e("InstagramImageClick", "Unable to share image", exception);
                    Toast.makeText(host, "Unable to share image", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
