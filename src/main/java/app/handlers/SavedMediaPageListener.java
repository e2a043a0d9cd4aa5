/*
 * Page listener that keeps StatusSavedIamgesVideoPreviewActivity's position, title and video
 * button in step with the selected pager page.
 */
package app.handlers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;
import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivity;

public final class SavedMediaPageListener implements ViewPager.OnPageChangeListener{
    public final StatusSavedIamgesVideoPreviewActivity activity;
    public SavedMediaPageListener(StatusSavedIamgesVideoPreviewActivity statusSavedIamgesVideoPreviewActivity) {
        super();
        this.activity = statusSavedIamgesVideoPreviewActivity;
    }

    public final void onPageScrollStateChanged(int i) {

    }


    public final void onPageScrolled(int i, float v, int i1) {
    }

    public final void onPageSelected(int i) {
        StatusSavedIamgesVideoPreviewActivity host = this.activity;
        // Stores the selected page index on the activity for its other handlers to read.
        host.position = i;
        // Video pages show the video title and videoSetButton; every other page gets the image
        // title and hides the button.
        if (host.isVideoFile((String) host.items.get(i))) {
            host.previewTitle.setText(host.getString(R.string.video_preview));
            host.videoSetButton.setVisibility(View.VISIBLE);
            return;
        }
        host.previewTitle.setText(host.getString(R.string.image_preview));
        host.videoSetButton.setVisibility(View.GONE );
    }

}
