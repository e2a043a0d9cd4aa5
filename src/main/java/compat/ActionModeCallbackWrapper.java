/*
 * Wraps an action mode callback so create, click and prepare events go to the wrapped callback,
 * while destroy also tears down the owning delegate's action mode state. onDestroyActionMode runs
 * the wrapped callback first. It then removes pending work, fades B out, tells the delegate's
 * callback that mode A finished, and drops A. Prepare and destroy both ask the view in H for a
 * fresh pass of window insets.
 */
package compat;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final ActionMode.Callback callback;
    public final AppCompatDelegateImpl delegate;

    public ActionModeCallbackWrapper(AppCompatDelegateImpl delegate, ActionMode.Callback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.callback.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return this.callback.onCreateActionMode(actionMode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        // The wrapped callback sees the mode before any of the delegate's state is cleared.
        this.callback.onDestroyActionMode(actionMode);
        AppCompatDelegateImpl delegate = this.delegate;
        if (delegate.C != null) {
            delegate.r.getDecorView().removeCallbacks(delegate.D);
        }
        if (delegate.B != null) {
            // An earlier animator in E is cancelled so it does not keep running alongside the new
            // fade. The new animator is stored in E so the next call can cancel it.
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = delegate.E;
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.cancel();
            }
            ViewPropertyAnimatorCompat alpha = ViewCompat.animate(delegate.B).alpha(0.0f);
            delegate.E = alpha;
            alpha.setListener(new FadeAnimatorListener(this, 1));
        }
        AppCompatCallback appCompatCallback = delegate.t;
        if (appCompatCallback != null) {
            // The callback is handed A before A is set to null; swapping these two steps would
            // pass null.
            appCompatCallback.onSupportActionModeFinished(delegate.A);
        }
        delegate.A = null;
        ViewCompat.requestApplyInsets(delegate.H);
        delegate.B();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        ViewCompat.requestApplyInsets(this.delegate.H);
        return this.callback.onPrepareActionMode(actionMode, menu);
    }
}
