/*
 * Callback interface with one no-argument method signalling that a media list changed.
 */
package com.example.garderex.Utillss;

public interface OnMediaListUpdatedListener {
    void onMediaListUpdated();
}
