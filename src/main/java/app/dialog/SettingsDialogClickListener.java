package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.garderex.MainActivity1;
import com.example.garderex.PermissionScreen.Fragments.EnableStorageFragment;

/** "Go to settings" of the storage-denied dialogs: opens this app's details page in the system settings. */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final int variant;

    // variant 0: host is MainActivity1; otherwise host is EnableStorageFragment
    public SettingsDialogClickListener(Object host, int i) {
        this.host = host;
        this.variant = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context;
        switch (this.variant) {
            case 0:
                context = (MainActivity1) this.host;
                break;
            default:
                context = ((EnableStorageFragment) this.host).requireContext();
                break;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }
}
