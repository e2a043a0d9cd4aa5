/*
 * Runs one animation frame per Choreographer tick. It records the frame time on the
 * FrameAnimationHandler it reaches through the scheduler's holder. It then calls doAnimationFrame
 * on each pending callback that is not held back by a delay time. Finally it removes null slots
 * when cleanup is flagged, and posts the next frame while callbacks remain.
 */
package animation;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import callback.AnimationCallbackHolder;

import java.util.ArrayList;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {

    public final FrameScheduler scheduler;

    public ChoreographerFrameCallback(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        AnimationCallbackHolder holder = (AnimationCallbackHolder) this.scheduler.holder;
        FrameAnimationHandler handler = (FrameAnimationHandler) holder.handler;
        // The value later passed to each callback comes from SystemClock.uptimeMillis, so it is in
        // milliseconds.
        handler.frameTime = SystemClock.uptimeMillis();
        long frameTime = ((FrameAnimationHandler) holder.handler).frameTime;
        long uptimeMillis = SystemClock.uptimeMillis();
        int i = 0;
        while (true) {
            // The list and its size are read again on every pass, so callbacks added during this
            // frame also run in this same frame.
            ArrayList<FrameAnimation> arrayList = handler.pendingCallbacks;
            if (i < arrayList.size()) {
                FrameAnimation callback = arrayList.get(i);
                // Null entries are skipped here and removed after the loop when needsCleanup is
                // set.
                if (callback != null) {
                    SimpleArrayMap<FrameAnimation, Long> simpleArrayMap = handler.animationCallbacks;
                    Long l = simpleArrayMap.get(callback);
                    boolean z = true;
                    if (l != null) {
                        // A callback whose delay time has passed loses its entry and runs; one
                        // whose time is still ahead is skipped this frame. With an uptime of 1200,
                        // an entry of 1000 runs and an entry of 1500 waits.
                        if (l.longValue() < uptimeMillis) {
                            simpleArrayMap.remove(callback);
                        } else {
                            z = false;
                        }
                    }
                    if (z) {
                        callback.doAnimationFrame(frameTime);
                    }
                }
                i++;
            } else {
                if (handler.needsCleanup) {
                    // Removal runs from the end backwards, so indices not yet visited stay valid
                    // as entries are deleted.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        if (arrayList.get(size) == null) {
                            arrayList.remove(size);
                        }
                    }
                    handler.needsCleanup = false;
                }
                if (((FrameAnimationHandler) holder.handler).pendingCallbacks.size() > 0) {
                    FrameAnimationHandler handler2 = (FrameAnimationHandler) holder.handler;
                    if (handler2.scheduler == null) {
                        handler2.scheduler = new FrameScheduler(handler2.commitCallback);
                    }
                    handler2.scheduler.postFrame();
                    return;
                }
                return;
            }
        }
    }
}
