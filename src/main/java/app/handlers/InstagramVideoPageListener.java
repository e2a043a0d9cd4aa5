/*
 * Keeps the video viewer's videoIndex equal to the page the pager has selected. Scroll progress
 * and scroll-state changes are ignored.
 */
package app.handlers;

import androidx.viewpager.widget.ViewPager;

import com.example.garderex.acitivity.InstagramVideoViewActivity;

public final class InstagramVideoPageListener implements ViewPager.OnPageChangeListener {
    public final InstagramVideoViewActivity activity;

    public InstagramVideoPageListener(InstagramVideoViewActivity instagramVideoViewActivity) {
        this.activity = instagramVideoViewActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        // This runs once for each newly selected page, so after a swipe from page 2 to page 3,
        // videoIndex holds 3.
        this.activity.videoIndex = i;
    }
}
