package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MainItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Base type only; this constructor supplies no item view.
     */
    protected MainItemViewHolder() {
        super((View) null);
    }
}
