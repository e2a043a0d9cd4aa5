/*
 * Runs a runnable at the next frame of the calling thread's Choreographer, which needs that thread
 * to have a Looper.
 */
package startup;

import android.view.Choreographer;

import androidx.annotation.DoNotInline;

public abstract class ChoreographerHelper {
    @DoNotInline
    public static void postOnNextFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new FrameCallbackRunner(runnable, 0));
    }
}
