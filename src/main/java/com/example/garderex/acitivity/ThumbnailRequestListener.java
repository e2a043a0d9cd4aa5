/*
 * Glide listener typed to Drawable, so onResourceReady receives the drawable directly without a
 * cast. Both callbacks return false, leaving Glide's normal display and error handling in place.
 */
package com.example.garderex.acitivity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ThumbnailRequestListener implements RequestListener<Drawable> {


    @Override // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(@Nullable GlideException glideException, @Nullable Object obj, @NonNull Target<Drawable> target, boolean z) {
        // False hands the failure back to Glide so the request's error handling still runs.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object obj, Target<Drawable> target, @NonNull DataSource dataSource, boolean z) {
        // Not consuming the resource lets Glide set it on the target as usual.
        return false;
    }
}
