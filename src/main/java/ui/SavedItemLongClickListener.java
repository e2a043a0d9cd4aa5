/*
 * Returns false, leaving each long press unconsumed so the view's normal handling continues.
 */
package ui;

import android.view.View;

public final class SavedItemLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
