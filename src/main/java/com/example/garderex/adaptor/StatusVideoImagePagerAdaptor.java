/*
 * Backs a ViewPager of saved statuses, where each page is inflated from a layout with a
 * RelativeLayout root. The adapter keeps the caller's StatusModel list and exposes it by position
 * through getItem. The inflated view acts as both the page and the key object handed back to the
 * pager. That is why isViewFromObject and destroyItem treat the key object as the RelativeLayout
 * itself.
 */
package com.example.garderex.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.example.garderex.R;
import com.example.garderex.model.StatusModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StatusVideoImagePagerAdaptor extends PagerAdapter {
    public final LayoutInflater inflater;
    public List statuses;

    public StatusVideoImagePagerAdaptor(Context mainActivity, List<StatusModel> statuses) {
        // The new list is overwritten at once; the caller's list is the one the pager reads.
        this.statuses = new ArrayList();
        this.statuses = statuses;
        this.inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((RelativeLayout) obj);
    }

    @Override
    public int getCount() {
        return this.statuses.size();
    }

    /**
     * Cast lookup by position; an index outside the list throws IndexOutOfBoundsException.
     */
    public StatusModel getItem(int i) {
        return (StatusModel) this.statuses.get(i);
    }

    @Override
    public int getItemPosition(Object obj) {
        // Objects not found in the list make the pager drop and rebuild their pages.
        int indexOf = this.statuses.indexOf(obj);
        // -2 is PagerAdapter.POSITION_NONE
        return indexOf == -1 ? -2 : indexOf;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        // The page is not attached here (attachToRoot is false); it is added to the container
        // below and returned as its own key.
        View inflate = this.inflater.inflate(R.layout.status_saved_image_video_item, viewGroup, false);
        StatusModel status = (StatusModel) this.statuses.get(i);
        ImageView previewImage = (ImageView) inflate.findViewById(R.id.iv_preview);
        ImageView videoIndicator = (ImageView) inflate.findViewById(R.id.rlVideSet);
        ImageView previewThumb = (ImageView) inflate.findViewById(R.id.ivPreview);
        Objects.requireNonNull(viewGroup);
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // Matching is by identity against the view returned from instantiateItem.
        return view == ((RelativeLayout) obj);
    }
}
