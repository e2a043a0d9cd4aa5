/*
 * A frame callback whose kind decides what its target is. Kind 0 runs it as a Runnable; any other
 * kind resumes it as a cancellable continuation with the frame time on the main dispatcher,
 * without redispatching. A kind that does not match the target's type throws ClassCastException.
 */
package startup;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Runnable) target).run();
                return;
            default: {
                CancellableContinuation continuation = (CancellableContinuation) target;
                continuation.resumeUndispatched(Dispatchers.getMain(), frameTimeNanos);
            }
        }
    }
}
