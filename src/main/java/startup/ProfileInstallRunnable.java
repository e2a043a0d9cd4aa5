/*
 * Writes the app's profile through ProfileInstaller, either directly or after moving the write
 * onto a worker thread.
 */
package startup;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallRunnable implements Runnable {
    // 0 hands the work to a background thread, anything else writes the profile
    public final int kind;
    public final Context context;

    public ProfileInstallRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                // Zero core threads with an unbounded queue still starts one worker for the first
                // task, and a keep-alive of zero lets it end once idle. Each kind-0 run builds a
                // new executor.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                threadPoolExecutor.execute(new ProfileInstallRunnable(context, 1));
                break;
            default:
                ProfileInstaller.writeProfile(context);
                break;
        }
    }
}
