/*
 * Supplies ViewPager pages that each show one photo from a list of content URIs. Each page is
 * inflated from a layout whose root must be a RelativeLayout, because both destroyItem and
 * isViewFromObject cast the page object to that type. Glide loads the photo into the page
 * asynchronously, showing a profile placeholder until the load finishes. The inflated view is
 * itself the key object returned to the pager.
 */
package com.example.garderex.adaptor;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.RequestListener;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.example.garderex.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ui.GlideRequestListener;

public class StatusPhotoPagerAdaptor extends PagerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    public List photoUris;

    public StatusPhotoPagerAdaptor(Context mainActivity, List<Uri> photoUris) {
        // The empty list is replaced on the next line; the adapter then reads the caller's list
        // directly, so the caller's changes affect getCount.
        this.photoUris = new ArrayList();
        this.context = mainActivity;
        this.photoUris = photoUris;
        this.inflater = (LayoutInflater) mainActivity.getSystemService("layout_inflater");
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((RelativeLayout) obj);
    }

    @Override
    public int getCount() {
        return this.photoUris.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        // If the object is not in the list, the pager is told the page no longer exists, so it
        // destroys the page and rebuilds it on the next refresh.
        int indexOf = this.photoUris.indexOf(obj);
        // -2 is PagerAdapter.POSITION_NONE
        if (indexOf == -1) {
            return -2;
        }
        return indexOf;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.insta_photo_item_layout, viewGroup, false);
        // The load runs asynchronously, and the GlideRequestListener is attached to observe its
        // outcome.
        Glide.with(this.context).load((Uri) this.photoUris.get(i))
                .listener((RequestListener<Drawable>) new GlideRequestListener(2))
                .placeholder((int) R.drawable.ic_profile)
                .into((ImageView) inflate.findViewById(R.id.iv_preview));
        Objects.requireNonNull(viewGroup);
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // A page matches its view only by identity, because instantiateItem returns the inflated
        // view itself.
        return view == ((RelativeLayout) obj);
    }
}
