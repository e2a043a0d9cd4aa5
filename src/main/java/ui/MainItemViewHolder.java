package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MainItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Base type only; this constructor supplies no item view. Subclasses pass their row to the
     * second one.
     */
    protected MainItemViewHolder() {
        super((View) null);
    }

    protected MainItemViewHolder(View view) {
        super(view);
    }
}
