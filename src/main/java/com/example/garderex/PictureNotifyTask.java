/*
 * Runnable that calls notifyDataSetChanged on the held view's adapter, so posting it makes that
 * view rebind its data.
 */
package com.example.garderex;

public final class PictureNotifyTask implements Runnable {

    public final PictureView view;

    public PictureNotifyTask(PictureView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.adapter.notifyDataSetChanged();
    }
}
