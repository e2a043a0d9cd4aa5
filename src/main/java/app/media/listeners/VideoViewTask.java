/*
 * Runnable that shows one empty-state layout on a MessengerVideoFragment. Kind 0 shows
 * notFoundImageLayout and any other kind shows notDirectoryLayout. Neither branch hides the other
 * layout.
 */
package app.media.listeners;

import android.view.View;

import com.example.garderex.fragment.MessengerVideoFragment;

public final class VideoViewTask implements Runnable {
   public final int kind;
   public final MessengerVideoFragment videoFragment;
   public VideoViewTask(MessengerVideoFragment fragment,   int type) {
      this.kind = type;
      this.videoFragment = fragment;
   }
   public final void run() {
      int type = this.kind;
      MessengerVideoFragment fragment = this.videoFragment;
      switch (type) {
         case 0: {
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
