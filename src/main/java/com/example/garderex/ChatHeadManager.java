/*
 * Manages overlay windows drawn over other apps: a draggable chat head, a remove target that
 * starts hidden, and a text bubble, each added through WindowManager. onStartCommand builds the
 * three windows on its first call. Later calls go to showMessage, which fills the texts, places
 * the bubble beside the head and reposts a delayed hide on the shared Handler. moveToX records
 * which screen half the head is in and starts an EdgeSnapTimer. onConfigurationChanged re-measures
 * the screen after rotation, and onDestroy detaches the attached windows and clears the head
 * reference so the next onStartCommand builds everything again.
 */
package com.example.garderex;

import tasks.DelayedShowRunnable;
import app.dialog.ChatHeadTouchListener;
import app.dialog.EdgeSnapTimer;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.support.v4.media.q;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public class ChatHeadManager {
    public final Context context;
    /**
     * True while the head is in the left half; showMessage reads it to put the bubble to the right
     * of the head rather than to its left.
     */
    public boolean isDockedLeft = true;
    public TextView leftText;
    public LinearLayout leftLayout;
    /**
     * Half of screenSize.x, recomputed on build and on each configuration change; moveToX compares
     * against it, and showMessage uses it as the bubble width.
     */
    public int halfScreenWidth;
    public TextView rightText;
    public LinearLayout rightLayout;
    public TextView secondaryText;
    public ImageView chatHeadImage;
    public TextView titleText;
    /**
     * Runs both the delayed first show and the bubble hide, so removing callbacks here cancels
     * either kind of pending work.
     */
    public final Handler handler = new Handler();
    public LinearLayout textLayout;
    public ImageView removeImage;
    public RelativeLayout removeLayout;
    public RelativeLayout chatHeadLayout;
    public WindowManager windowManager;
    public int initialX;
    public int initialY;
    public int initialTouchX;
    public int initialTouchY;

    /**
     * Filled in place by Display.getSize, so x and y hold the latest measured width and height in
     * pixels.
     */
    public final android.graphics.Point screenSize = new android.graphics.Point();

    /**
     * Picks the side by comparing i with halfScreenWidth and passes the timer a value plus a side
     * flag. With a width of 1080 (half 540), i = 800 gives docked right and EdgeSnapTimer(this,
     * 800, 1), while i = 300 gives docked left and EdgeSnapTimer(this, 780, 0). A value exactly at
     * the half counts as left.
     */
    public final void moveToX(int i) {
        if (i > this.halfScreenWidth) {
            this.isDockedLeft = false;
            new EdgeSnapTimer(this, i, 1).start();
            return;
        }
        this.isDockedLeft = true;
        new EdgeSnapTimer(this, this.screenSize.x - i, 0).start();
    }

    /**
     * Posted 3000 ms after each showMessage and removed before reposting, so only the latest
     * message's delay stays pending.
     */
    public final q hideRunnable = new q(this, 25);

    public ChatHeadManager(@NotNull Context context) {
        this.context = context;
    }

    /**
     * Picks the window type and flag values by SDK level, one pair for API 26 and later and
     * another for older releases; the size and format arguments are the same in both.
     */
    public static WindowManager.LayoutParams createLayoutParams() {
        return Build.VERSION.SDK_INT >= 26 ? new WindowManager.LayoutParams(
                -2, -2, 2038,
                1074003976,
                -3)
        : new WindowManager.LayoutParams(
                -2, -2, 2002,
                327944,
                -3
        );
    }

    /**
     * Does nothing until onStartCommand has built the views. str2 goes to all three message views
     * and str to the title. Example: a left-docked head at x = 0 with a 150 px image puts the
     * bubble at x = 150, while a right-docked head at x = 930 with half width 540 puts it at x =
     * 390, so the bubble ends at the head's left edge.
     */
    public final void showMessage(String str, String str2) {
        if (this.rightLayout != null && this.chatHeadLayout != null) {
            this.rightText.setText(str2);
            this.leftText.setText(str2);
            this.secondaryText.setText(str2);
            this.titleText.setText(str);
            // Cancels any pending hide first, so an earlier message's delay cannot close this one
            // early.
            this.handler.removeCallbacks(this.hideRunnable);
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.chatHeadLayout.getLayoutParams();
            WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) this.textLayout.getLayoutParams();
            // The bubble takes the head's current height and half the screen width, and shares the
            // head's y.
            layoutParams2.height = this.chatHeadLayout.getHeight();
            layoutParams2.width = this.halfScreenWidth;
            layoutParams2.x = this.isDockedLeft ? layoutParams.x + this.chatHeadImage.getWidth() : layoutParams.x - layoutParams2.width;
            layoutParams2.y = layoutParams.y;
            LinearLayout linearLayout = this.textLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            this.windowManager.updateViewLayout(this.textLayout, layoutParams2);
            this.handler.postDelayed(this.hideRunnable, 3000L);
        }
    }

    /**
     * 25 dp rounded up to whole pixels, e.g. 75 px at a density of 3.0; it serves as the bottom
     * margin when clamping in landscape.
     */
    public final int getChatHeadSizePx() {
        return (int) Math.ceil(TypedValue.applyDimension(1, 25.0f, this.context.getApplicationContext().getResources().getDisplayMetrics()));
    }

    public float dpToPxl(float f) {
        return TypedValue.applyDimension(1, f, this.context.getResources().getDisplayMetrics());
    }

    /**
     * Ignored until the windows exist. The screen is re-measured first because width and half
     * width change with rotation and both branches use them.
     */
    public void onConfigurationChanged(Configuration configuration) {
        if (this.windowManager != null && this.chatHeadLayout != null) {
            this.windowManager.getDefaultDisplay().getSize(this.screenSize);
            this.halfScreenWidth = this.screenSize.x / 2;
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.chatHeadLayout.getLayoutParams();
            if (configuration.orientation == 2) {
                LinearLayout linearLayout = this.rightLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.GONE);
                }
                LinearLayout linearLayout2 = this.leftLayout;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.GONE);
                }
                int i = layoutParams.y;
                int height = this.chatHeadLayout.getHeight();
                int i2 = this.screenSize.y;
                // Pulls the head up when its bottom plus a 25 dp margin passes the screen height.
                // With y = 900, height 200, margin 75 and screen height 1080, 1175 > 1080, so y
                // becomes 1080 - 275 = 805.
                if (height + i + getChatHeadSizePx() > i2) {
                    int height2 = this.chatHeadLayout.getHeight();
                    layoutParams.y = i2 - (getChatHeadSizePx() + height2);
                    this.windowManager.updateViewLayout(this.chatHeadLayout, layoutParams);
                }
                // A head at x = 0 or at or past the right edge stays put; any other x goes to the
                // right edge, which moveToX treats as docked right.
                if (layoutParams.x == 0 || layoutParams.x >= this.screenSize.x) {
                    return;
                }
                moveToX(this.screenSize.x);
                return;
            } else if (configuration.orientation != 1) {
                return;
            } else {
                LinearLayout linearLayout3 = this.rightLayout;
                if (linearLayout3 != null) {
                    linearLayout3.setVisibility(View.GONE);
                }
                LinearLayout linearLayout4 = this.leftLayout;
                if (linearLayout4 != null) {
                    linearLayout4.setVisibility(View.GONE);
                }
                // In portrait only a head lying beyond the new width is moved back to the edge.
                if (layoutParams.x > this.screenSize.x) {
                    moveToX(this.screenSize.x);
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Each window is removed only while it still has a window token, meaning it is attached, so
     * repeated calls skip views already taken off.
     */
    public void onDestroy() {
        RelativeLayout relativeLayout = this.chatHeadLayout;
        if (relativeLayout != null && relativeLayout.getWindowToken() != null) {
            this.windowManager.removeView(this.chatHeadLayout);
        }
        RelativeLayout relativeLayout2 = this.removeLayout;
        if (relativeLayout2 != null && relativeLayout2.getWindowToken() != null) {
            this.windowManager.removeView(this.removeLayout);
        }
        LinearLayout linearLayout = this.textLayout;
        if (linearLayout != null && linearLayout.getWindowToken() != null) {
            this.windowManager.removeView(this.textLayout);
        }
        this.isDockedLeft = true;
        // Clearing chatHeadLayout is what sends the next onStartCommand down the build path
        // instead of to showMessage.
        this.chatHeadLayout = null;
        this.removeLayout = null;
    }

    public void onStartCommand(String str, String str2, String str3) {
        // Both str and str2 must be non-null and non-empty, or the call does nothing.
        if (str != null && !str.isEmpty() && str2 != null && !str2.isEmpty()) {
            // On the first call this adds, in order, the remove target, the chat head at (0, 700)
            // and the bubble 56 dp to the right of the head's start at the same y.
            if (this.chatHeadLayout == null) {
                this.windowManager = (WindowManager) this.context.getSystemService("window");
                LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
                this.removeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.remove, null);
                WindowManager.LayoutParams createLayoutParams = createLayoutParams();
                createLayoutParams.gravity = 8388659;
                this.removeLayout.setVisibility(View.GONE);
                this.removeImage = (ImageView) this.removeLayout.findViewById(R.id.remove_img);
                this.windowManager.addView(this.removeLayout, createLayoutParams);
                this.chatHeadLayout = (RelativeLayout) layoutInflater.inflate(R.layout.layout_chat_head, null);
                this.chatHeadImage = (ImageView) this.chatHeadLayout.findViewById(R.id.chatHeadImg);
                // Measured here so halfScreenWidth is set before showMessage or moveToX can read
                // it.
                this.windowManager.getDefaultDisplay().getSize(this.screenSize);
                this.halfScreenWidth = this.screenSize.x / 2;
                WindowManager.LayoutParams createLayoutParams2 = createLayoutParams();
                createLayoutParams2.gravity = 8388659;
                createLayoutParams2.x = 0;
                createLayoutParams2.y = 700;
                this.windowManager.addView(this.chatHeadLayout, createLayoutParams2);
                this.textLayout = (LinearLayout) layoutInflater.inflate(R.layout.txt, null);
                this.titleText = (TextView) this.textLayout.findViewById(R.id.txtTitle);
                this.secondaryText = (TextView) this.textLayout.findViewById(R.id.txt1);
                WindowManager.LayoutParams createLayoutParams3 = createLayoutParams();
                createLayoutParams3.x = (int) (0 + dpToPxl(56.0f));
                createLayoutParams3.y = 700;
                createLayoutParams3.gravity = 8388659;
                this.windowManager.addView(this.textLayout, createLayoutParams3);
                this.chatHeadLayout.setOnTouchListener(new ChatHeadTouchListener(this));
                this.leftText = (TextView) this.chatHeadLayout.findViewById(R.id.tvLeft);
                this.rightText = (TextView) this.chatHeadLayout.findViewById(R.id.tvRight);
                this.leftLayout = (LinearLayout) this.chatHeadLayout.findViewById(R.id.txtLinearLayoutLeft);
                this.rightLayout = (LinearLayout) this.chatHeadLayout.findViewById(R.id.txtLinearLayoutRight);
                this.leftLayout.getLayoutTransition().enableTransitionType(4);
                this.rightLayout.getLayoutTransition().enableTransitionType(4);
                WindowManager.LayoutParams createLayoutParams4 = createLayoutParams();
                createLayoutParams4.gravity = 8388659;
                // Both side text layouts start hidden.
                this.leftLayout.setVisibility(View.GONE);
                this.rightLayout.setVisibility(View.GONE);
                // The first message is not shown directly: str and str2 go to a runnable posted
                // 300 ms later, after the new windows have been added.
                this.handler.postDelayed(new DelayedShowRunnable(this, str, 7, str2), 300L);
                return;
            }
            // The windows already exist, so the message is shown at once.
            showMessage(str, str2);
        }
    }
}
