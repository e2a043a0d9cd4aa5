package app.dialog;

import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.example.garderex.ChatHeadManager;

public final class EdgeSnapTimer extends CountDownTimer {
    public final ChatHeadManager chatHeadManager;
    public final int distance;
    public final WindowManager.LayoutParams layoutParams;
    public final int mode;
    public EdgeSnapTimer(final ChatHeadManager manager, int distance, int mode) {
        super(500, 5);
        this.mode = mode;
        this.chatHeadManager = manager;
        this.distance = distance;
        this.layoutParams = (WindowManager.LayoutParams) manager.chatHeadView.getLayoutParams();
    }

    @Override
    public final void onFinish() {
        WindowManager.LayoutParams mParams = this.layoutParams;
        final ChatHeadManager manager = this.chatHeadManager;
        switch(this.mode){
            case 0:
                mParams.x = 0;
                if (chatHeadManager.chatHeadView != null)manager.windowManager.updateViewLayout(chatHeadManager.chatHeadView, mParams);
                break;
            default:
                mParams.x = manager.screenSize.x - manager.chatHeadView.getWidth();
                manager.windowManager.updateViewLayout(manager.chatHeadView, mParams);
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        final WindowManager.LayoutParams mParams = this.layoutParams;
        final ChatHeadManager manager = this.chatHeadManager;
        final int distance = this.distance;
        switch (this.mode){
            case 0:
                double dx = distance * Math.exp(-0.055 * ((500 - millisUntilFinished) / 5)) * Math.cos(0.08 * ((500 - millisUntilFinished) / 5));
                mParams.x = -(int) (dx);
                if (chatHeadManager.chatHeadView != null)manager.windowManager.updateViewLayout(chatHeadManager.chatHeadView, mParams);
                if(manager.previewOverlay != null){
                    manager.previewOverlay.setVisibility(View.GONE);
                }
                break;
            default:
                dx = distance * Math.exp(-0.055 * ((500 - millisUntilFinished) / 5)) * Math.cos(0.08 * ((500 - millisUntilFinished) / 5));
                mParams.x = manager.screenSize.x + (int) (dx) - manager.chatHeadView.getWidth();
                manager.windowManager.updateViewLayout(manager.chatHeadView, mParams);
                if(manager.previewOverlay != null){
                    manager.previewOverlay.setVisibility(View.GONE);
                }
                break;
        }
    }
}
