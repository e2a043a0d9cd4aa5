/*
 * Observes Glide requests without acting on them; since both callbacks return false, Glide still
 * delivers the drawable to the target on success and applies its error handling on failure.
 */
package com.example.garderex.acitivity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DefaultGlideListenerTwo implements RequestListener {
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        // Casting to Drawable means this listener fits only requests whose resource type is
        // Drawable.
        Drawable drawable = (Drawable) obj;
        return false;
    }
}
