/*
 * Runnable that makes one UI change to a MessengerImageFragment, chosen by kind. Kind 0 notifies
 * the fragment's media-list listener if one is set. Kind 1 shows the not-found-image layout, and
 * any other value shows the not-directory layout. It touches views, so it must run on the main
 * thread.
 */
package app.media.listeners;

import android.view.View;

import com.example.garderex.Utillss.OnMediaListUpdatedListener;
import com.example.garderex.fragment.MessengerImageFragment;

public final class MediaUpdateTask implements Runnable {
   public final int kind;
   public final MessengerImageFragment fragment;
   public MediaUpdateTask(MessengerImageFragment fragment, int type) {
      this.kind = type;
      this.fragment = fragment;
   }
   public final void run() {
      int type = this.kind;
      MessengerImageFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            OnMediaListUpdatedListener imageFragment = fragment.onMediaListUpdatedListener;
            // A null listener means none is registered, so the update is skipped.
            if (imageFragment != null) {
               imageFragment.onMediaListUpdated();
            }
            return;
         }
         case 1: {
            fragment.notFoundImageLayout.setVisibility(View.VISIBLE);
            return;
         }
         default: {
            fragment.notDirectoryLayout.setVisibility(View.VISIBLE);
            return;
         }
      }
   }
}
