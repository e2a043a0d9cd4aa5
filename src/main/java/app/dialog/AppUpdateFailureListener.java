package app.dialog;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure side of MainActivity1's in-app update check: the check is only logged, the screen goes on. */
public final class AppUpdateFailureListener implements OnFailureListener {
    public final int variant;

    public AppUpdateFailureListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        Log.e("UpdateCheck", "App update info failed: " + e.getMessage(), e);
    }
}
