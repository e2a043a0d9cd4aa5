/*
 * Defers one of several calls and runs it later on whatever thread calls run; kind picks the call,
 * and target, data and code are cast to the types that call needs. Kind 0 delivers a result to a
 * ResultReceiver, and 1 forwards a navigation event through the target's callback. Kind 2 adds an
 * Intent to a SystemAlarmDispatcher, and 3 calls notify on the service's k field with the code and
 * a Notification. Kind 4 calls o on a BottomSheetBehavior with a view and a state, and any other
 * kind goes to u2_2.a.
 */
package dispatch;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;
import android.view.View;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.u2_2;

import navigation.NavigationEventTarget;

/**
 * Runnable that performs one of several deferred calls, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final int kind;
    public final Object data;
    public final int code;

    /**
     * The caller must pair kind with a target and data of the types that run casts to, or run
     * throws ClassCastException.
     */
    public DispatchRunnable(Object data, Object target, int code, int kind) {
        this.kind = kind;
        this.data = data;
        this.target = target;
        this.code = code;
    }

    public DispatchRunnable(Object target, int code, Parcelable data, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.data = data;
    }

    /**
     * Fixes kind to 4, with the sheet behavior as target, the view as data and the state as code.
     */
    public DispatchRunnable(BottomSheetBehavior behavior, View view, int state) {
        this.kind = 4;
        this.target = behavior;
        this.data = view;
        this.code = state;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        int currentCode = this.code;
        Object currentTarget = this.target;
        Object currentData = this.data;

        switch (currentKind) {
            case 0:
                ResultReceiver resultReceiver = (ResultReceiver) currentTarget;
                Bundle bundle = (Bundle) currentData;

                resultReceiver.onReceiveResult(currentCode, bundle);
                return;
            case 1:
                ((NavigationEventTarget) currentTarget)
                        .callback.onNavigationEvent(currentCode, (Bundle) currentData);
                return;
            case 2:
                ((SystemAlarmDispatcher) currentData)
                        .add((Intent) currentTarget, currentCode);
                return;
            case 3:
                ((SystemForegroundService) currentTarget)
                        .k.notify(currentCode, (Notification) currentData);
                return;
            case 4:
                BottomSheetBehavior behavior = (BottomSheetBehavior) currentTarget;
                View view = (View) currentData;
                int state = currentCode;

                    int draggingState = BottomSheetBehavior.STATE_DRAGGING;
                    behavior.o(view, false, state);
                return;
            default:
                u2_2.a((u2_2) currentData, (ImmutableList) currentTarget, currentCode);
                return;
        }
    }
}
