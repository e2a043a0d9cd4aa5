/*
 * Runnable that calls notifyDataSetChanged on the held view's adapter, so posting it makes that
 * view rebind its data.
 */
package com.example.garderex;

public final class ExoVideoNotifyTask implements Runnable {

    public final ExoVideoView view;

    public ExoVideoNotifyTask(ExoVideoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.adapter.notifyDataSetChanged();
    }
}
