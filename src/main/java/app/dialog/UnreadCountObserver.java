/*
 * Observer that receives an Integer on each change; every mode runs the same default branch.
 */
package app.dialog;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.example.garderex.MainActivity1;

public final class UnreadCountObserver implements Observer {
    public final int mode;

    public UnreadCountObserver(int i) {
        this.mode = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            default:
                // The cast accepts null but throws ClassCastException for any non-Integer value.
                Integer value = (Integer) obj;
                FrameLayout frameLayout = MainActivity1.frameLayout;
                return;
        }
    }
}
