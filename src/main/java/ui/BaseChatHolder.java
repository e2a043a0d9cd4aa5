package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseChatHolder extends RecyclerView.ViewHolder {
    /**
     * Base type only; this constructor supplies no item view.
     */
    protected BaseChatHolder() {
        super((View) null);
    }
}
