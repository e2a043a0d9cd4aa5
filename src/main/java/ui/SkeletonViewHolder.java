/*
 * A base row holder; ChatItemHolder uses the view constructor, while the empty one passes a null
 * item view.
 */
package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SkeletonViewHolder extends RecyclerView.ViewHolder {
    protected SkeletonViewHolder() {
        super((View) null);
    }

    protected SkeletonViewHolder(View view) {
        super(view);
    }
}
