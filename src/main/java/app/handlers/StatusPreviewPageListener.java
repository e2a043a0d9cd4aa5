/*
 * Keeps StatusPreviewVideoActivity.position equal to the pager's selected page index.
 */
package app.handlers;

import androidx.viewpager.widget.ViewPager;

import com.example.garderex.acitivity.StatusPreviewVideoActivity;

public final class StatusPreviewPageListener implements ViewPager.OnPageChangeListener{

    public final StatusPreviewVideoActivity activity;
    public StatusPreviewPageListener(StatusPreviewVideoActivity statusPreviewVideoActivity) {
        super();
        this.activity = statusPreviewVideoActivity;
    }

    public final void onPageScrollStateChanged(int i) {
    }

    public final void onPageScrolled(int i, float v, int i1) {
    }

    public final void onPageSelected(int i) {
        // Scroll events are ignored; only a page selection updates the stored position.
        this.activity.position = i;
    }

}
