package app.dialog;

import android.graphics.Point;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.example.garderex.ChatHeadManager;

public final class ChatHeadTouchListener implements View.OnTouchListener{
    public final ChatHeadManager chatHeadManager;
    public int originalWidth;
    public int originalHeight;
    public final Handler handler;
    public final android.support.v4.media.q longPressRunnable;
    public boolean inRemoveZone;
    public boolean longPressed;
    public ChatHeadTouchListener(final ChatHeadManager chatHeadManager) {
        this.chatHeadManager = chatHeadManager;
        longPressed =  false;
        inRemoveZone = false;
        originalWidth = 0;
        originalHeight = 0;
        handler = new Handler();
        longPressRunnable = new android.support.v4.media.q(this, 26);
    }


    @Override
    public final boolean onTouch(final View v, MotionEvent event) {
        final ChatHeadManager manager = this.chatHeadManager;
        if(manager.chatHeadView == null)return true;
        WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) manager.chatHeadView.getLayoutParams();
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                System.currentTimeMillis();
                handler.postDelayed(longPressRunnable, 500);
                originalWidth = chatHeadManager.trashIcon.getLayoutParams().width;
                originalHeight = chatHeadManager.trashIcon.getLayoutParams().height;
                manager.initialTouchX = x;
                manager.initialTouchY = y;
                manager.initialX = mParams.x;
                manager.initialY = mParams.y;
                if(chatHeadManager.firstOverlay != null)manager.firstOverlay.setVisibility(View.GONE);
                if(chatHeadManager.secondOverlay != null)manager.secondOverlay.setVisibility(View.GONE);
                chatHeadManager.handler.removeCallbacks(chatHeadManager.delayedRunnable);
                if(chatHeadManager.previewOverlay != null)manager.previewOverlay.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_MOVE:
                if(chatHeadManager.previewOverlay != null)manager.previewOverlay.setVisibility(View.GONE);
                int dx = x - manager.initialTouchX;
                int dy = y - manager.initialTouchY;
                int paramsY = manager.initialY + dy;
                int paramsX = manager.initialX + dx;
                if (longPressed){
                    Point screenSize = chatHeadManager.screenSize;
                    int centerX = chatHeadManager.trashCenterX;
                    int touchTolerance = (int) (originalWidth * 1.2f);
                    int bottomLimit = screenSize.y - (int)(originalHeight * 1.2f);
                    if (x >= centerX - touchTolerance && x <= centerX + touchTolerance && y >= bottomLimit){
                        inRemoveZone = true;
                        int delX = (int) ((screenSize.x - (originalHeight * 1.2f)) / 2);
                        int delY = (int) (screenSize.y - ((originalWidth * 1.2f) + chatHeadManager.statusBarHeight()));
                        if (chatHeadManager.trashIcon.getLayoutParams().height == originalHeight){
                            chatHeadManager.trashIcon.getLayoutParams().height = (int) (originalHeight * 1.2f);
                            chatHeadManager.trashIcon.getLayoutParams().width = (int) (originalWidth * 1.2f);
                            WindowManager.LayoutParams trashParams = (WindowManager.LayoutParams) chatHeadManager.trashView.getLayoutParams();
                            trashParams.x = delX;
                            trashParams.y = delY;
                            chatHeadManager.windowManager.updateViewLayout(chatHeadManager.trashView, trashParams);
                        }
                        mParams.x = delX + Math.abs(chatHeadManager.trashView.getWidth() - chatHeadManager.chatHeadView.getWidth()) / 2;
                        paramsY = delY + Math.abs(chatHeadManager.trashView.getHeight() - chatHeadManager.chatHeadView.getHeight()) / 2;
                    }else{
                        inRemoveZone = false;
                        chatHeadManager.trashIcon.getLayoutParams().height = originalHeight;
                        chatHeadManager.trashIcon.getLayoutParams().width = originalWidth;
                        WindowManager.LayoutParams trashParams = (WindowManager.LayoutParams) chatHeadManager.trashView.getLayoutParams();
                        int delX = (screenSize.x - chatHeadManager.trashView.getWidth()) / 2;
                        int delY = screenSize.y - (chatHeadManager.trashView.getHeight() + chatHeadManager.statusBarHeight());
                        trashParams.x = delX;
                        trashParams.y = delY;
                        chatHeadManager.windowManager.updateViewLayout(chatHeadManager.trashView, trashParams);
                        mParams.x = paramsX;
                    }
                }else{
                    mParams.x = paramsX;
                }
                mParams.y = paramsY;
                chatHeadManager.windowManager.updateViewLayout(chatHeadManager.chatHeadView, mParams);
                break;
            case MotionEvent.ACTION_UP:
                if(chatHeadManager.previewOverlay != null)manager.previewOverlay.setVisibility(View.GONE);
                longPressed = false;
                chatHeadManager.trashView.setVisibility(View.GONE);
                chatHeadManager.trashIcon.getLayoutParams().height = originalHeight;
                chatHeadManager.trashIcon.getLayoutParams().width = originalWidth;
                handler.removeCallbacks(longPressRunnable);
                if (inRemoveZone){
                    manager.onDestroy();
                    inRemoveZone = false;
                    break;
                }
                dx = x - manager.initialTouchX;
                dy = y - manager.initialTouchY;
                // A tap is detected here but triggers no action.
                if (Math.abs(dx) < 5 && Math.abs(dy) < 5) {
                    System.currentTimeMillis();
                }
                paramsY = dy + manager.initialY;
                int statusBarHeight = manager.statusBarHeight();
                if (paramsY < 0) {
                    paramsY = 0;
                } else if (manager.chatHeadView.getHeight() + statusBarHeight + paramsY > manager.screenSize.y) {
                    paramsY = manager.screenSize.y - (manager.chatHeadView.getHeight() + statusBarHeight);
                }
                mParams.y = paramsY;
                inRemoveZone = false;
                manager.snapToEdge(x);
                break;
        }
        return true;
    }
}
