/*
 * Lets SavedFilesFragmenttt use one object as both an activity-result callback and an
 * item-selection hook. On RESULT_OK it removes every selected entry from the static savedFilesList
 * and clears the static selection. It then refreshes the shared adapter, sends a deletedVideos
 * broadcast and calls onBackPress. Other result codes do nothing, and item selections go straight
 * to the fragment.
 */
package app.media.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.garderex.adaptor.SavedAdapterrr;
import com.example.garderex.fragment.SavedFilesFragmenttt;
import com.example.garderex.model.StatusModel;

import java.util.ArrayList;
import java.util.List;

public final class SavedVideosResultCallback implements ActivityResultCallback, SavedAdapterrr.ItemSelection {
   public final SavedFilesFragmenttt fragment;
   public SavedVideosResultCallback(SavedFilesFragmenttt fragment) {
      this.fragment = fragment;
   }
   public final void onActivityResult(Object activityResult) {
      ActivityResult result = (ActivityResult) activityResult;
      List<StatusModel> list = SavedFilesFragmenttt.savedFilesList;
      SavedFilesFragmenttt parent = this.fragment;
      int resultCode = result.getResultCode();
      parent.getActivity();
      // -1 is Activity.RESULT_OK
      if (resultCode != -1) {
         return;
      }
      // List.remove(Object) matches by equals, so each selected item removes its first matching
      // entry, and items not in the list are ignored.
      int i = 0;
      ArrayList selectedFiles;
      while (true) {
         selectedFiles = SavedFilesFragmenttt.selectedFiles;
         if (i >= selectedFiles.size()) {
            break;
         }
         SavedFilesFragmenttt.savedFilesList.remove(selectedFiles.get(i));
         i++;
      }
      selectedFiles.clear();
      SavedAdapterrr.savedAdapterr.notifyDataSetChanged();
      // Sent only after both lists and the adapter are updated, so a receiver that reloads on this
      // action sees the removal already done.
      parent.context.sendBroadcast(new Intent("deletedVideos"));
      parent.onBackPress();
   }
   public final void onItemSelect(int position) {
      this.fragment.onItemSelect(position);
   }
}
