package app.media.listeners;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import bottomsheet.SettlingTracker;

import com.example.garderex.fragment.WhatsAppMediaVoiceFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractScheduledService;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.c0_2;
import com.google.common.util.concurrent.e_2;
import com.google.common.util.concurrent.q4_2;
import com.google.common.util.concurrent.r4_2;
import com.google.common.util.concurrent.s1_2;
import com.google.common.util.concurrent.t_2;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import io.reactivex.android.MainThreadDisposable;
import io.reactivex.internal.operators.flowable.r6_2;
import io.reactivex.internal.operators.observable.i4_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.ConnectionPool;
import okhttp3.internal.Util;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.connection.RealConnection;

import okio.Okio;

import receiver.RegisteredReceiver;
import registration.ReceiverOwner;

/**
 * One Runnable for many small tasks. The target must be the type the selected case casts to, or
 * run() throws ClassCastException.
 */
public final class TaskDispatchRunnable implements Runnable {

    // Selects which task run() performs on the target.
    public final int action;
    /**
     * Not final because action 8 clears it so a second run does nothing.
     */
    public Object target;



    public TaskDispatchRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }


    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((WhatsAppMediaVoiceFragment) this.target).showViews();
                return;
            case 1:
                // The flag is cleared before continueSettlingTowards runs, so that call sees it as
                // false.
                SettlingTracker settlingTracker = (SettlingTracker) this.target;
                settlingTracker.settlingPosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.behavior;
                ViewDragHelper dragHelper = bottomSheetBehavior.U;
                boolean continueSettling = false;
                // A missing drag helper counts as settling finished.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    continueSettling = true;
                }
                if (continueSettling) {
                    SettlingTracker currentTracker = (SettlingTracker) this.target;
                    currentTracker.continueSettlingTowards(currentTracker.targetState);
                } else {
                    SettlingTracker idleTracker = (SettlingTracker) this.target;
                    BottomSheetBehavior idleBehavior = (BottomSheetBehavior) idleTracker.behavior;
                    // m() is called only while the sheet is still settling. A state that changed
                    // in the meantime is left alone.
                    if (idleBehavior.S == BottomSheetBehavior.STATE_SETTLING) {
                        idleBehavior.m(idleTracker.targetState);
                    }
                }
                return;
            case 2:
                View view = ((TextInputLayout) this.target).i.m;
                // jumpDrawablesToCurrentState skips the pressed-state animation that the synthetic
                // click would otherwise start.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 3:
                // Lifecycle order is startUp, notifyStarted, run, shutDown, notifyStopped. An
                // exception from startUp or from the final shutDown goes to notifyFailed.
                try {
                    ((AbstractExecutionThreadService) ((e_2) this.target).q).startUp();
                    ((e_2) this.target).notifyStarted();
                    // run() is skipped if the service stopped running after notifyStarted.
                    if (((e_2) this.target).isRunning()) {
                        try {
                            ((AbstractExecutionThreadService) ((e_2) this.target).q).run();
                        } catch (Throwable failure) {
                            // After run() fails, a shutDown error is only logged, so notifyFailed
                            // reports the original failure.
                            try {
                                ((AbstractExecutionThreadService) ((e_2) this.target).q).shutDown();
                            } catch (Exception shutdownError) {
                                Logger logger = AbstractExecutionThreadService.b;
                                Level level = Level.WARNING;
                                logger.log(level, "Error while attempting to shut down the service after failure.",
                                        shutdownError);
                            }
                            ((e_2) this.target).notifyFailed(failure);
                            return;
                        }
                    }
                    ((AbstractExecutionThreadService) ((e_2) this.target).q).shutDown();
                    ((e_2) this.target).notifyStopped();
                    return;
                } catch (Throwable startupError) {
                    ((e_2) this.target).notifyFailed(startupError);
                    return;
                }
            // The lock is held for the whole iteration and its failure handling, and it is
            // released on every path.
            case 4:
                ((c0_2) this.target).r.lock();
                try {
                    t_2 runningTask = ((c0_2) this.target).p;
                    Objects.requireNonNull(runningTask);
                    // A cancelled task does not get one more iteration.
                    if (!runningTask.isCancelled()) {
                        ((c0_2) this.target).t.runOneIteration();
                    }
                } catch (Throwable iterationError) {
                    // On failure the service shuts down, is marked failed, and its task is
                    // cancelled so no further iterations run.
                    try {
                        try {
                            ((c0_2) this.target).t.shutDown();
                        } catch (Exception shutdownError) {
                            Logger schedulerLogger = AbstractScheduledService.b;
                            Level schedulerLevel = Level.WARNING;
                            schedulerLogger.log(schedulerLevel,
                                    "Error while attempting to shut down the service after failure.",
                                    shutdownError);
                        }
                        ((c0_2) this.target).notifyFailed(iterationError);
                        t_2 taskToCancel = ((c0_2) this.target).p;
                        Objects.requireNonNull(taskToCancel);
                        taskToCancel.cancel();
                    } catch (Throwable handlingError) {
                        ((c0_2) this.target).r.unlock();
                        // The lock is released before rethrowing so a failure while handling an
                        // error cannot leave it held.
                        throw handlingError;
                    }
                }
                ((c0_2) this.target).r.unlock();
                return;
            case 5:
                // Close errors of type IOException or RuntimeException are logged, not propagated.
                // Errors still propagate.
                try {
                    ((Closeable) this.target).close();
                    return;
                } catch (IOException closeError) {
                    ClosingFuture.d.log(Level.WARNING, "thrown by close()", (Throwable) closeError);
                    return;
                } catch (RuntimeException closeError) {
                    ClosingFuture.d.log(Level.WARNING, "thrown by close()", (Throwable) closeError);
                    return;
                }
            case 6:
                ClosingFuture closingFuture = (ClosingFuture) this.target;
                s1_2 willClose = s1_2.WILL_CLOSE;
                s1_2 closing = s1_2.CLOSING;
                Logger closeLogger = ClosingFuture.d;
                // Each checkState throws IllegalStateException when d returns false. b() runs only
                // after the first check passes.
                Preconditions.checkState(
                        closingFuture.d(willClose, closing),
                        "Expected state to be %s, but it was %s",
                        willClose,
                        closing);
                ((ClosingFuture) this.target).b();
                ClosingFuture closedFuture = (ClosingFuture) this.target;
                s1_2 closed = s1_2.CLOSED;
                Preconditions.checkState(
                        closedFuture.d(closing, closed),
                        "Expected state to be %s, but it was %s",
                        closing,
                        closed);
                return;
            // cancel(false) does not interrupt a task that is already running.
            case 7:
                ((Future) this.target).cancel(false);
                return;
            case 8:
                r4_2 timeoutFuture = (r4_2) this.target;
                // A null target means this timeout already ran.
                if (timeoutFuture != null) {
                    ListenableFuture delegate = timeoutFuture.n_3;
                    if (delegate == null) {
                        return;
                    }
                    // Clearing the target makes any later run return at the null check.
                    this.target = null;
                    // If the delegate finished in time, its result is passed on instead of a
                    // timeout.
                    if (!delegate.isDone()) {
                        try {
                            Delayed timer = timeoutFuture.o;
                            timeoutFuture.o = null;
                            String message = "Timed out";
                            String fullMessage;
                            try {
                                if (timer != null) {
                                    // getDelay turns negative once the scheduled time has passed,
                                    // so the absolute value is the lateness.
                                    long abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                    // Lateness is reported only above 10 ms. For example, a delay
                                    // of -25 produces "Timed out (timeout delayed by 25 ms after
                                    // scheduled time)".
                                    if (abs > 10) {
                                        StringBuilder delayBuilder = new StringBuilder(75);
                                        delayBuilder.append("Timed out (timeout delayed by ");
                                        delayBuilder.append(abs);
                                        delayBuilder.append(" ms after scheduled time)");
                                        message = delayBuilder.toString();
                                    }
                                }
                                String messageText = String.valueOf(message);
                                String delegateText = String.valueOf(delegate);
                                // The capacity fits both texts plus the two characters of ": ".
                                StringBuilder messageBuilder =
                                        new StringBuilder(messageText.length() + 2 + delegateText.length());
                                messageBuilder.append(messageText);
                                messageBuilder.append(": ");
                                messageBuilder.append(delegateText);
                                fullMessage = messageBuilder.toString();
                            } catch (Throwable messageError) {
                                // Still fail the future with the message built so far.
                                timeoutFuture.setException(new q4_2(message));
                                throw messageError;
                            }
                            timeoutFuture.setException(new q4_2(fullMessage));
                            break;
                        } finally {
                            // The delegate is cancelled with interruption even if building the
                            // message threw.
                            delegate.cancel(true);
                        }
                    } else {
                        timeoutFuture.setFuture(delegate);
                        return;
                    }
                }
                return;
            case 9:
                ((ConfigRealtimeHttpClient) this.target).beginRealtimeHttpStream();
                return;
            case 10:
                // Throws NullPointerException with the builder's text as its message.
                throw new NullPointerException(((StringBuilder) this.target).toString());
            case 11:
                // unregisterReceiver throws IllegalArgumentException if this receiver is not
                // registered.
                RegisteredReceiver registeredReceiver = ((ReceiverOwner) this.target).receiver;
                ((ReceiverOwner) registeredReceiver.owner).context.unregisterReceiver(registeredReceiver);
                return;
            case 12:
                ((MainThreadDisposable) this.target).onDispose();
                return;
            case 13:
                ((r6_2) this.target).i.cancel();
                return;
            case 14:
                ((i4_2) this.target).i.dispose();
                return;
            case 15:
                // Evicts idle connections, waiting between passes until the pool has nothing left to clean.
                ConnectionPool connectionPool = (ConnectionPool) this.target;
                while (true) {
                    long nanoTime = System.nanoTime();
                    RealConnection longestIdleConnection = null;
                    boolean evicted = false;
                    long waitNanos;
                    synchronized (connectionPool) {
                        // MIN_VALUE lets the first idle connection always become the longest idle.
                        long longestIdleDuration = Long.MIN_VALUE;
                        int idleCount = 0;
                        int inUseCount = 0;
                        for (RealConnection connection : (ArrayDeque<RealConnection>) connectionPool.d) {
                            // A positive result counts the connection as in use, so it is never
                            // evicted.
                            if (connectionPool.a(connection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleDuration = nanoTime - connection.idleAtNanos;
                                if (idleDuration > longestIdleDuration) {
                                    longestIdleDuration = idleDuration;
                                    longestIdleConnection = connection;
                                }
                            }
                        }
                        // All connections are kept while the longest idle time is below b and the
                        // idle count is at most a. Otherwise the longest-idle connection is
                        // evicted.
                        if (longestIdleDuration < connectionPool.b && idleCount <= connectionPool.a) {
                            if (idleCount > 0) {
                                // Sleeps until the longest-idle connection would reach b.
                                waitNanos = connectionPool.b - longestIdleDuration;
                            } else if (inUseCount > 0) {
                                waitNanos = connectionPool.b;
                            } else {
                                // With no connections left, f is cleared and the loop ends.
                                connectionPool.f = false;
                                waitNanos = -1;
                            }
                        } else {
                            // Removal happens under the pool lock. The socket is closed after the
                            // lock is released.
                            connectionPool.d.remove(longestIdleConnection);
                            evicted = true;
                            waitNanos = 0;
                        }
                    }
                    if (evicted) {
                        Util.closeQuietly(longestIdleConnection.socket());
                        // After an eviction the pool is scanned again at once, with no wait.
                        waitNanos = 0;
                    }
                    if (waitNanos == -1) {
                        return;
                    }
                    if (waitNanos > 0) {
                        // Splits the wait for Object.wait. For example, 1,500,000 ns gives 1 ms
                        // plus 500,000 ns.
                        long waitMillis = waitNanos / 1000000;
                        long remainderNanos = waitNanos - (waitMillis * 1000000);
                        synchronized (connectionPool) {
                            try {
                                // wait releases the pool monitor while sleeping. An interrupt only
                                // ends the wait early and the pool is scanned again.
                                connectionPool.wait(waitMillis, (int) remainderNanos);
                            } catch (InterruptedException interrupted) {
                            }
                        }
                    }
                }

            default:
                // All cache state below is read and changed while holding the cache's monitor.
                synchronized ((DiskLruCache) this.target) {
                    DiskLruCache diskLruCache = (DiskLruCache) this.target;
                    // Returns when t is false or u is true. The non-short-circuit | gives the same
                    // result as ||.
                    if (!diskLruCache.t | diskLruCache.u) {
                        return;
                    }
                    try {
                        // A failed j() sets v, and the rebuild check below still runs.
                        diskLruCache.j();
                    } catch (IOException trimError) {
                        ((DiskLruCache) this.target).v = true;
                    }
                    try {
                        // When d() holds, h() runs and r is reset to 0.
                        if (((DiskLruCache) this.target).d()) {
                            ((DiskLruCache) this.target).h();
                            ((DiskLruCache) this.target).r = 0;
                        }
                    } catch (IOException rebuildError) {
                        // If h() fails, w is set and p is pointed at a blackhole sink, so later
                        // writes to p are discarded.
                        DiskLruCache failedCache = (DiskLruCache) this.target;
                        failedCache.w = true;
                        failedCache.p = Okio.buffer(Okio.blackhole());
                    }
                }
        }
    }
}
