/*
 * Click handler for StatusSavedIamgesVideoPreviewActivity, where kind picks the action. Kind 0
 * deletes, 1 does nothing, 2 goes back, and any other value shares the file on the current pager
 * page.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivity;

import java.io.File;

public final class SavedMediaClickListener implements View.OnClickListener{
    public final int kind;
    public final StatusSavedIamgesVideoPreviewActivity activity;
    public SavedMediaClickListener(StatusSavedIamgesVideoPreviewActivity statusSavedIamgesVideoPreviewActivity, int kind ) {
        this.kind = kind;
        this.activity = statusSavedIamgesVideoPreviewActivity;
    }

    public final void onClick(View view) {
        StatusSavedIamgesVideoPreviewActivity host = this.activity;
        switch (this.kind) {
            case 0:
                host.deleteItems();
                break;
            case 1:
                break;
            case 2:
                host.onBackPressed();
                break;
            default: {
                // items holds file path strings, indexed by the pager's current item.
                File file = new File((String) host.items.get(host.viewPager.getCurrentItem()));
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType(host.isVideoFile(file.getPath()) ? "video/*" : "image/*");
                    // The file is shared through FileProvider under the app's provider authority,
                    // with a read grant for the receiver.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(host.getApplicationContext(), "com.unseen.messenger.unseenread.garderex.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    host.startActivity(Intent.createChooser(intent,"Share"));
                } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException exception) {
                    // A missing provider path, a bad argument or no app able to receive the share
                    // all end in this one toast.
                    Toast.makeText(host, "Unable to share this file", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }

    }

}
