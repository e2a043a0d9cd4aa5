/*
 * Handles the buttons of a delete-confirmation dialog in the saved-status preview. Mode 0 only
 * cancels the dialog; any other mode deletes the file at the activity's deleteIndex. Deletion
 * keeps several views of the same data in step: the activity's statusItems, the static
 * savedFilesList shared with the saved-files fragment, the static savedAdapterr, and the pager's
 * adapter. The same deleteIndex is removed from both lists, so both lists must hold that item at
 * the same position.
 */
package app.handlers;

import android.content.DialogInterface;

import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivityy;
import com.example.garderex.adaptor.SavedAdapterrr;
import com.example.garderex.fragment.SavedFilesFragmenttt;

import java.io.File;

public final class DeleteStatusDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final StatusSavedIamgesVideoPreviewActivityy activity;

    public DeleteStatusDialogClickListener(StatusSavedIamgesVideoPreviewActivityy activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                dialogInterface.cancel();
                return;
            default:
                // The path is read before anything is removed, so deleteIndex still points at the
                // chosen item. If the file no longer exists, both lists and the pager stay
                // untouched.
                File fdelete = new File(this.activity.statusItems.get(this.activity.deleteIndex).getFilePath());
                if (fdelete.exists()) {
                    // This chooses whether the item is the last one left. With size 1 and index 0,
                    // the else branch empties the list and finishes the activity. Any other case,
                    // such as 3 items at index 1, removes one entry and stays on the refreshed
                    // pager.
                    if (this.activity.statusItems.size() != 1 || this.activity.deleteIndex != 0) {
                        this.activity.statusItems.size();
                        this.activity.statusItems.remove(this.activity.deleteIndex);
                        fdelete.delete();
                        SavedFilesFragmenttt.savedFilesList.remove(this.activity.deleteIndex);
                        SavedAdapterrr.savedAdapterr.notifyDataSetChanged();
                        this.activity.viewPager.getAdapter().notifyDataSetChanged();
                        return;
                    } else {
                        // Last remaining item: remove it and close the preview
                        this.activity.statusItems.remove(this.activity.deleteIndex);
                        this.activity.viewPager.getAdapter().notifyDataSetChanged();
                        SavedFilesFragmenttt.savedFilesList.remove(this.activity.deleteIndex);
                        fdelete.delete();
                        SavedAdapterrr.savedAdapterr.notifyDataSetChanged();
                        // The activity is finished because the pager has no page left to show
                        // after the last item is removed.
                        this.activity.finish();
                        return;
                    }
                }
                return;
        }
    }
}
