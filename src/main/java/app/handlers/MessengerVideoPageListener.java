/*
 * Keeps the video viewer's videoIndex equal to the page the pager has selected. Scroll progress
 * and scroll-state changes are ignored.
 */
package app.handlers;

import androidx.viewpager.widget.ViewPager;

import com.example.garderex.acitivity.MessengerVideoViewActivity;

public final class MessengerVideoPageListener implements ViewPager.OnPageChangeListener {
    public final MessengerVideoViewActivity activity;

    public MessengerVideoPageListener(MessengerVideoViewActivity messengerVideoViewActivity) {
        this.activity = messengerVideoViewActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        // The selected page is stored as is, so after a swipe from page 0 to page 1, videoIndex is
        // 1.
        this.activity.videoIndex = i;
    }
}
