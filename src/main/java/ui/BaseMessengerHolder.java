package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMessengerHolder extends RecyclerView.ViewHolder {
    /**
     * Base type only; this constructor supplies no item view. Subclasses pass their row to the
     * second one.
     */
    protected BaseMessengerHolder() {
        super((View) null);
    }

    protected BaseMessengerHolder(View view) {
        super(view);
    }
}
