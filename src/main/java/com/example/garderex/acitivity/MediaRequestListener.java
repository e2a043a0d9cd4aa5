/*
 * Glide request listener that only observes image loads: both callbacks return false, so Glide
 * still handles failures and delivers ready drawables to the target as usual.
 */
package com.example.garderex.acitivity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class MediaRequestListener implements RequestListener {

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, @Nullable Object obj, @NonNull Target target, boolean z) {
        // Returning false lets Glide carry on with its own failure handling, such as any error
        // placeholder set on the request.
        return false;
    }

    @Override
    public final boolean onResourceReady(@NonNull Object obj, @NonNull Object obj2, Target target, @NonNull DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        // False means the listener has not consumed the resource, so Glide still sets it on the
        // target.
        return false;
    }
}
