/*
 * Registers and unregisters back-invoked callbacks for the delegate on an activity's dispatcher.
 * The dispatcher and callback arrive as Object and are cast, so a wrong type throws
 * ClassCastException.
 */
package compat;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.DoNotInline;
import androidx.appcompat.app.AppCompatDelegateImpl;

import java.util.Objects;

public abstract class OnBackInvokedHelper {
    @DoNotInline
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    @DoNotInline
    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, AppCompatDelegateImpl delegate) {
        // A null delegate fails here at registration rather than at the first back event.
        Objects.requireNonNull(delegate);
        BackInvokedCallbackAdapter backInvokedCallbackAdapter = new BackInvokedCallbackAdapter(delegate);
        androidx.activity.m_2.n((OnBackInvokedDispatcher) dispatcher, backInvokedCallbackAdapter);
        // The caller must keep this instance, because it is the object later passed to
        // unregisterBackCallback.
        return backInvokedCallbackAdapter;
    }

    @DoNotInline
    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback backCallback = androidx.activity.m_2.e(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(backCallback);
    }
}
