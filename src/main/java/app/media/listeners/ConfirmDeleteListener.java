/*
 * Handles a button of a dialog shown for SavedFilesFragmentt. Kind 0 cancels the dialog. Any other
 * kind deletes from disk each path held in the fragment's selectedfiles list.
 */
package app.media.listeners;

import android.content.DialogInterface;

import com.example.garderex.fragment.SavedFilesFragmentt;

import java.io.File;
import java.util.ArrayList;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final SavedFilesFragmentt fragment;
   public ConfirmDeleteListener(SavedFilesFragmentt  fragment,  int i) {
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
      // Paths that no longer exist are skipped, and this loop leaves the fragment's list
      // unchanged.
      for (String str : (ArrayList<String>) this.fragment.selectedfiles) {
         File file = new File(str);
         if (file.exists()) {
            file.delete();
         }
      }
   }
}
