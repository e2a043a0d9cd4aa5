/*
 * Handles a dialog button for SavedFilesFragmenttt. Kind 0 cancels the dialog. Any other kind
 * deletes each selected StatusModel's file and removes the entry from the shared saved list. It
 * then clears the selection, refreshes the shared adapter and calls the fragment's onBackPress.
 */
package app.media.listeners;

import android.content.DialogInterface;

import com.example.garderex.adaptor.SavedAdapterrr;
import com.example.garderex.fragment.SavedFilesFragmenttt;
import com.example.garderex.model.StatusModel;

import java.io.File;

public final class DeleteSavedFilesListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final SavedFilesFragmenttt fragment;
   public DeleteSavedFilesListener(SavedFilesFragmenttt  fragment,   int i) {
      this.kind = i;
      this.fragment = fragment;
   }
   public final void onClick(DialogInterface dialogInterface, int i) {
      switch(kind) {
        case 0: {
          dialogInterface.cancel();
          return;
        }
      }
      // Both lists are static on SavedFilesFragmenttt, so every instance sees the same selection.
      // Each entry is removed from savedFilesList whether or not its file existed.
      for (int index = 0; index < SavedFilesFragmenttt.selectedFiles.size(); index++) {
         File file = new File(((StatusModel) SavedFilesFragmenttt.selectedFiles.get(index)).getFilePath());
         if (file.exists()) {
            file.delete();
         }
         SavedFilesFragmenttt.savedFilesList.remove(SavedFilesFragmenttt.selectedFiles.get(index));
      }
      // The clear must come after the loop, because the loop reads selectedFiles by index. The
      // adapter is notified only once both lists are final.
      SavedFilesFragmenttt.selectedFiles.clear();
      SavedAdapterrr.savedAdapterr.notifyDataSetChanged();
      this.fragment.onBackPress();
   }
}
