/*
 * Adapts the platform back-invoked callback to the delegate: each back event the dispatcher
 * delivers calls the delegate's w method.
 */
package compat;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final AppCompatDelegateImpl delegate;

    public BackInvokedCallbackAdapter(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    public final void onBackInvoked() {
        this.delegate.w();
    }
}
