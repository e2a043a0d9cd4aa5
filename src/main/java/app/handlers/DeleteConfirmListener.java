/*
 * Dialog button handler for the saved-media preview: kind 0 only cancels the dialog, and any other
 * kind deletes the file at the activity's currentIndex.
 */
package app.handlers;

import android.content.DialogInterface;

import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivity;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final StatusSavedIamgesVideoPreviewActivity activity;
    public DeleteConfirmListener (StatusSavedIamgesVideoPreviewActivity statusSavedIamgesVideoPreviewActivity, int kind) {
        this.kind = kind;
        this.activity = statusSavedIamgesVideoPreviewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.cancel();
                break;
            default: {
                StatusSavedIamgesVideoPreviewActivity host = this.activity;
                File file = new File((String) host.items.get(host.currentIndex));
                // The entry is removed and the pager refreshed only when the file existed.
                // Removing the entry at currentIndex shifts later items down by one, so the pager
                // shows the next file at the same index.
                if (file.exists()) {
                    file.delete();
                    host.items.remove(host.currentIndex);
                    host.viewPager.getAdapter().notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
