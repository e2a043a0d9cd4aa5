package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Supplies the given request options, or default ones when none were given.
 */
public final class b_2 implements Glide.RequestOptionsFactory {

    public final RequestOptions a;

    public b_2(RequestOptions options) {
        this.a = options;
    }

    @Override
    public final RequestOptions build() {
        // With null options, each call builds a new default RequestOptions; otherwise the same
        // instance is returned every time.
        return a == null ? new RequestOptions() : a;
    }
}
