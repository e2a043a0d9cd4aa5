/*
 * Dialog button listener that dismisses the dialog it is attached to.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.example.garderex.MainActivity1;
import com.example.garderex.PermissionScreen.Fragments.EnableStorageFragment;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public CancelDialogClickListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Variant 0 and every other value behave the same way: the dialog is closed and nothing
        // else happens, so the value chosen at construction never changes the outcome.
        switch (this.variant) {
            case 0: {
                FrameLayout frameLayout = MainActivity1.frameLayout;
                dialogInterface.dismiss();
                return;
            }
            default: {
                EnableStorageFragment.Companion companion = EnableStorageFragment.Companion;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
