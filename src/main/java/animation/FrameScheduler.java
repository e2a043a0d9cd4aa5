/*
 * Posts ChoreographerFrameCallback to the current thread's Choreographer. Each postFrame call
 * schedules a single run on the next frame.
 */
package animation;

import android.view.Choreographer;

import base.FrameAnimationBase;
import callback.AnimationCallbackHolder;

public final class FrameScheduler extends FrameAnimationBase {

    public final Choreographer choreographer;

    public final ChoreographerFrameCallback frameCallback;

    public FrameScheduler(AnimationCallbackHolder animationCallbackHolder) {
        super(animationCallbackHolder, 1);
        // getInstance returns the Choreographer of the constructing thread, and that thread must
        // have a Looper.
        this.choreographer = Choreographer.getInstance();
        this.frameCallback = new ChoreographerFrameCallback(this);
    }

    public final void postFrame() {
        this.choreographer.postFrameCallback(this.frameCallback);
    }
}
