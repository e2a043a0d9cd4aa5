/*
 * Runnable that toggles the video fragment's two empty-state layouts according to an action code.
 * One layout is for a missing directory and one is for no videos. Codes 2 and 3 and the default
 * show one layout and hide the other. Codes 0, 1, 4 and 5 change a single layout and leave the
 * other as it is.
 */
package app.media.listeners;

import android.view.View;

import com.example.garderex.fragment.WhatsAppMediaVideoFragment;

public final class MediaVideoVisibilityTask implements Runnable {

    public final int action;
    public final WhatsAppMediaVideoFragment fragment;


    public MediaVideoVisibilityTask(WhatsAppMediaVideoFragment videoFragment, int i) {
        this.action = i;
        this.fragment = videoFragment;
    }


    @Override
    public final void run() {
        // Codes 1 and 4 have the same effect. Any code below 0 or above 5 behaves like code 3.
        switch (this.action) {
            case 0:
                this.fragment.notFoundDirectoryLayout.setVisibility(View.GONE);
                break;
            case 1:
                this.fragment.notFoundVideoLayout.setVisibility(View.GONE);
                break;
            case 2:
                this.fragment.notFoundVideoLayout.setVisibility(View.VISIBLE);
                this.fragment.notFoundDirectoryLayout.setVisibility(View.GONE);
                break;
            case 3:
                this.fragment.notFoundDirectoryLayout.setVisibility(View.VISIBLE);
                this.fragment.notFoundVideoLayout.setVisibility(View.GONE);
                break;
            case 4:
                this.fragment.notFoundVideoLayout.setVisibility(View.GONE);
                break;
            case 5:
                this.fragment.notFoundVideoLayout.setVisibility(View.VISIBLE);
                break;
            default:
                this.fragment.notFoundDirectoryLayout.setVisibility(View.VISIBLE);
                this.fragment.notFoundVideoLayout.setVisibility(View.GONE);
                break;
        }
    }
}
