/*
 * Broadcast receiver that reloads SavedFilesFragmenttt's saved files. It clears the static list,
 * refreshes the shared adapter, then has the fragment load its files and set its adapter again.
 * Kind 0 does this only for the action updateMediaSaved. Any other kind does it for every
 * broadcast it receives.
 */
package app.media.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.garderex.adaptor.SavedAdapterrr;
import com.example.garderex.fragment.SavedFilesFragmenttt;

public final class SavedImagesReceiver extends BroadcastReceiver {
   public final int kind;
   public final SavedFilesFragmenttt fragment;
   public SavedImagesReceiver(SavedFilesFragmenttt  fragment,   int i) {
      this.kind = i;
      this.fragment = fragment;
   }
   public final void onReceive(Context  context,  Intent intent) {
      int i = this.kind;
      SavedFilesFragmenttt fragmenttt = this.fragment;
      switch (i) {
         case 0: {
            if (intent.getAction().equals("updateMediaSaved")) {
              // The adapter is told right after the clear, so it never shows rows for entries
              // already removed before loadSavedFiles refills the list.
              SavedFilesFragmenttt.savedFilesList.clear();
              SavedAdapterrr.savedAdapterr.notifyDataSetChanged();
              fragmenttt.loadSavedFiles();
              fragmenttt.setAdaptor();
            }
            return;
         }
         default: {
            intent.getAction().equals("deleteFromActivitiesVideos");
            // Unlike kind 0, this branch does not filter on the action, so every broadcast it
            // receives triggers the reload.
            SavedFilesFragmenttt.savedFilesList.clear();
            SavedAdapterrr.savedAdapterr.notifyDataSetChanged();
            fragmenttt.loadSavedFiles();
            fragmenttt.setAdaptor();
         }
      }
   }
}
