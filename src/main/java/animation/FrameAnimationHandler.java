package animation;

import androidx.collection.SimpleArrayMap;

import callback.AnimationCallbackHolder;

import java.util.ArrayList;

/**
 * Holds the active frame callbacks and the scheduler for the next frame.
 */
public final class FrameAnimationHandler {

    public static final ThreadLocal handlerThreadLocal = new ThreadLocal();

    public final AnimationCallbackHolder commitCallback;

    public FrameScheduler scheduler;

    // Per callback, the time up to which it is skipped.
    public final SimpleArrayMap animationCallbacks = new SimpleArrayMap<>();

    public final ArrayList pendingCallbacks = new ArrayList<>();

    public long frameTime = 0;

    public boolean needsCleanup = false;

    public FrameAnimationHandler() {
        this.commitCallback = new AnimationCallbackHolder(this, 12);
    }
}
