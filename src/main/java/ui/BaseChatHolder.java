package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseChatHolder extends RecyclerView.ViewHolder {
    /**
     * Base type only; this constructor supplies no item view. Subclasses pass their row to the
     * second one.
     */
    protected BaseChatHolder() {
        super((View) null);
    }

    protected BaseChatHolder(View view) {
        super(view);
    }
}
