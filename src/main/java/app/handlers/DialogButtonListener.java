package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.garderex.R;
import com.example.garderex.acitivity.ExitDialogActivity;

// Buttons of the exit dialog: 0 feedback, 1 rate, 2 cancel, 3 quit.
public final class DialogButtonListener implements View.OnClickListener {
    public final ExitDialogActivity activity;
    public final int action;

    public DialogButtonListener(ExitDialogActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // An e-mail draft titled with the app's name; the user picks the recipient.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " feedback");
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                // Same store links as the drawer's rate item.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.unseen.messenger.unseenread.garderex")));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "com.unseen.messenger.unseenread.garderex")));
                }
                return;
            }
            case 2:
                activity.finish();
                return;
            default:
                activity.finishAffinity();
        }
    }
}
