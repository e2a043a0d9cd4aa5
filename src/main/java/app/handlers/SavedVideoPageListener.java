/*
 * Page listener for StatusSavedIamgesVideoPreviewActivityy that records the selected index and
 * shows the play button and video title only on video pages.
 */
package app.handlers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;
import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivityy;
import com.example.garderex.model.StatusModel;

public final class SavedVideoPageListener implements ViewPager.OnPageChangeListener {

    public final StatusSavedIamgesVideoPreviewActivityy activity;
    public SavedVideoPageListener(StatusSavedIamgesVideoPreviewActivityy statusSavedIamgesVideoPreviewActivityy) {
        super();
        this.activity = statusSavedIamgesVideoPreviewActivityy;
    }

    public final void onPageScrollStateChanged(int i) {

    }

    public final void onPageScrolled(int i, float v, int i1) {
    }

    public final void onPageSelected(int i) {
        StatusSavedIamgesVideoPreviewActivityy host = this.activity;
        host.position = i;
        // The check reads the StatusModel at the new index, so statusItems must stay in step with
        // the pager. A video entry gets the video title and playButton; anything else takes the
        // image branch and hides the button.
        if (host.isVideoFile(((StatusModel) host.statusItems.get(i)).getFilePath())) {
            host.previewText.setText(host.getString(R.string.video_preview));
            host.playButton.setVisibility(View.VISIBLE);
            return;
        }
        host.previewText.setText(host.getString(R.string.image_preview));
        host.playButton.setVisibility(View.GONE);
    }

}
