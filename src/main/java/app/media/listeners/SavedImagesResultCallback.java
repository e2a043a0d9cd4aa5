/*
 * Lets SavedFilesFragmentt use one object as both an activity-result callback and an
 * item-selection hook. When a launched activity returns RESULT_OK, the fragment's selected entries
 * are removed from its savedFiles list. The selection is then cleared, the adapter refreshed and
 * the fragment sent back. Other result codes change nothing, and item selections are passed
 * straight to the fragment.
 */
package app.media.listeners;

import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.garderex.adaptor.SavedAdapterr;
import com.example.garderex.fragment.SavedFilesFragmentt;

import java.util.ArrayList;

public final class SavedImagesResultCallback implements ActivityResultCallback, SavedAdapterr.ItemSelection {
   public final SavedFilesFragmentt fragment;
   public SavedImagesResultCallback(SavedFilesFragmentt fragment) {
      this.fragment = fragment;
   }
   public final void onActivityResult(Object obj) {
      ActivityResult result = (ActivityResult) obj;
      RelativeLayout layout = SavedFilesFragmentt.notDataFound;
      SavedFilesFragmentt parent = this.fragment;
      int resultCode = result.getResultCode();
      parent.getActivity();
      // -1 is Activity.RESULT_OK
      if (resultCode != -1) {
         return;
      }
      // The loop reads selectedfiles again on each pass and stops when i reaches its size, leaving
      // selectedFiles set for the clear below. With an empty selection it only clears and
      // refreshes.
      int i = 0;
      ArrayList selectedFiles;
      while (true) {
         selectedFiles = parent.selectedfiles;
         if (i >= selectedFiles.size()) {
            break;
         }
         parent.savedFiles.remove(selectedFiles.get(i));
         i++;
      }
      selectedFiles.clear();
      parent.adapter.notifyDataSetChanged();
      parent.onBackPress();
   }
   public final void onItemSelect(int position) {
      this.fragment.onItemSelect(position);
   }
}
