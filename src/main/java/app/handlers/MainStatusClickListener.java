/*
 * Routes clicks on the status screen's toolbar by mode. Mode 0 is back, mode 1 opens the direct
 * chat screen, and any other mode opens the how-to screen with index 0. Both screen-opening modes
 * finish this activity after starting the next one, so back from the new screen does not return
 * here.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.example.garderex.acitivity.DirectChat;
import com.example.garderex.acitivity.HowToUseActivity;
import com.example.garderex.acitivity.MainstatusActivity;
import com.example.garderex.fragment.SavedFilesFragmenttt;

public final class MainStatusClickListener implements View.OnClickListener {
    public final int mode;
    public final MainstatusActivity activity;

    public MainStatusClickListener(MainstatusActivity mainstatusActivity, int mode) {
        this.mode = mode;
        this.activity = mainstatusActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // In multi-selection on the saved tab, back leaves the selection instead of the screen
                if (SavedFilesFragmenttt.isMultiSelection && this.activity.viewPager.getCurrentItem() == 2) {
                    ((SavedFilesFragmenttt) this.activity.pageAdapter.getItem(2)).onBackPress();
                } else {
                    this.activity.onBackPressed();
                }
                return;
            case 1:
                Intent chatIntent = new Intent(this.activity, DirectChat.class);
                this.activity.startActivity(chatIntent);
                this.activity.finish();
                return;
            default:
                // The how-to screen receives 0 as its "index" extra, the same value every time
                // from this button.
                Intent intent = new Intent(this.activity, HowToUseActivity.class).putExtra("index", 0);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
        }
    }
}
