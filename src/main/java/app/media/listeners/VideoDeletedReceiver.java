/*
 * Broadcast receiver that, for either kind and whatever the intent's action, empties
 * StatusVideoFragment's static videoList and asks the fragment to loadVideos again.
 */
package app.media.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.garderex.fragment.StatusVideoFragment;

public final class VideoDeletedReceiver extends BroadcastReceiver {
   public final int kind;
   public final StatusVideoFragment fragment;
   public VideoDeletedReceiver(StatusVideoFragment  fragment,   int i) {
      this.kind = i;
      this.fragment = fragment;
   }
   public final void onReceive(Context  context,  Intent intent) {
      int i = this.kind;
      StatusVideoFragment statusVideoFragment = this.fragment;
      switch (i) {
         case 0: {
            intent.getAction().equals("deletedVideos");
            // Clearing first means no entry from before this broadcast remains unless loadVideos
            // adds it again.
            StatusVideoFragment.videoList.clear();
            statusVideoFragment.loadVideos();
            return;
         }
         default: {
            intent.getAction().equals("deletedActivityImagesVideos");
            StatusVideoFragment.videoList.clear();
            statusVideoFragment.loadVideos();
         }
      }
   }
}
