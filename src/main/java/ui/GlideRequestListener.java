/*
 * A Glide request listener that returns false from both callbacks, so Glide goes on with its
 * default handling of loaded and failed images. The kind picks a branch, but every branch only
 * casts the resource to Drawable, which throws ClassCastException for any other resource type.
 */
package ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideRequestListener implements RequestListener {
    public final int kind;

    public GlideRequestListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                return false;
            case 1:
                Drawable drawable2 = (Drawable) obj;
                return false;
            default:
                Drawable drawable3 = (Drawable) obj;
                return false;
        }
    }
}
