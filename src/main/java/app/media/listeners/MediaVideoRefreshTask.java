/*
 * Runnable that either refreshes the video fragment's list or restores its views, chosen by the
 * action code given at construction. Action 0 redraws the adapter's items only when the fragment
 * is attached and its adapter exists. Any other code calls showViews.
 */
package app.media.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.fragment.WhatsAppMediaVideoFragment;

public final class MediaVideoRefreshTask implements Runnable {

    public final int action;
    public final WhatsAppMediaVideoFragment fragment;



    public MediaVideoRefreshTask(WhatsAppMediaVideoFragment videoFragment, int i) {
        this.action = i;
        this.fragment = videoFragment;
    }


    @Override 

    public final void run() {
        switch (this.action) {
            case 0:
                // A detached fragment is skipped, so nothing is redrawn for it.
                if (this.fragment.isAdded()) {
                    WhatsAppMediaVideoFragment videoFragment = this.fragment;
                    RecyclerView.Adapter<?> adapter = videoFragment.videoAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();

                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Reached only for codes other than 0, since case 0 always breaks or returns first.
            default:
                this.fragment.showViews();
                return;
        }
    }
}
