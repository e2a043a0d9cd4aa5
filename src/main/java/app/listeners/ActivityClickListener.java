package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.garderex.PictureView;
import com.example.garderex.acitivity.ChatActivity;
import com.example.garderex.acitivity.InstaChatActivity;
import com.example.garderex.acitivity.InstaMediaActivity;
import com.example.garderex.acitivity.MessengerChatActivity;
import com.example.garderex.acitivity.MessengerMediaActivity;
import com.example.garderex.acitivity.StatusPreviewImageActivity;
import com.example.garderex.fragment.SavedFilesFragmentt;
import com.example.garderex.fragment.SavedFilesFragmenttt;

import java.io.File;

/**
 * Click handlers bound to one screen, chosen by kind: 3 PictureView share the shown image; 4
 * ChatActivity, 5 InstaChatActivity, 7 MessengerChatActivity close the reply dialog; 6
 * InstaMediaActivity, 8 MessengerMediaActivity back; 9 StatusPreviewImageActivity share the shown
 * status; 10 SavedFilesFragmentt, 11 SavedFilesFragmenttt delete the selection.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public static final String AUTHORITY = "com.unseen.messenger.unseenread.garderex.provider";
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                PictureView activity = (PictureView) this.target;
                try {
                    File file = new File((String) activity.imagePaths.get(activity.viewPager.getCurrentItem()));
                    share(activity, FileProvider.getUriForFile(activity.getApplicationContext(), AUTHORITY, file));
                } catch (IndexOutOfBoundsException | IllegalArgumentException exception) {
                    Toast.makeText(activity, "Unable to share this image", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4:
                ((ChatActivity) this.target).dialog.dismiss();
                return;
            case 5:
                ((InstaChatActivity) this.target).replyDialog.dismiss();
                return;
            case 6:
                ((InstaMediaActivity) this.target).finish();
                return;
            case 7:
                ((MessengerChatActivity) this.target).dialog.dismiss();
                return;
            case 8:
                ((MessengerMediaActivity) this.target).finish();
                return;
            case 9: {
                StatusPreviewImageActivity activity = (StatusPreviewImageActivity) this.target;
                try {
                    Uri uri = (Uri) activity.statusUris.get(activity.viewPager.getCurrentItem());
                    // Below Android 11 the list holds file:// uris, which only a content uri may carry.
                    if ("file".equals(uri.getScheme())) {
                        uri = FileProvider.getUriForFile(activity.getApplicationContext(), AUTHORITY, new File(uri.getPath()));
                    }
                    share(activity, uri);
                } catch (IndexOutOfBoundsException | IllegalArgumentException exception) {
                }
                return;
            }
            case 10:
                ((SavedFilesFragmentt) this.target).deleteSelectedItems();
                return;
            default:
                ((SavedFilesFragmenttt) this.target).deleteSelectedItem();
                return;
        }
    }

    private static void share(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(intent, "Share"));
        } catch (ActivityNotFoundException exception) {
        }
    }
}
