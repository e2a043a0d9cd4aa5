package com.example.garderex.adaptor;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.RequestListener;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.example.garderex.R;
import com.example.garderex.acitivity.DefaultGlideListenerTwo;

import java.util.ArrayList;

/**
 * Pages of the Instagram image viewer: one insta_photo_item_layout per image path.
 */
public class InstaPhotoPagerAdaptor extends PagerAdapter {

    public final Context context;
    public ArrayList pagePaths = new ArrayList();

    public final LayoutInflater layoutInflater;

    public InstaPhotoPagerAdaptor(Context context, ArrayList<String> paths) {
        this.context = context;
        this.pagePaths = paths;
        this.layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemPosition(Object obj) {
        int indexOf = this.pagePaths.indexOf(obj);
        return indexOf == -1 ? -2 : indexOf;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((RelativeLayout) object);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((RelativeLayout) obj);
    }

    @Override
    public int getCount() {
        return this.pagePaths.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, final int position) {
        View view = this.layoutInflater.inflate(R.layout.insta_photo_item_layout, viewGroup, false);
        ImageView previewImageView = view.findViewById(R.id.iv_preview);
        Glide.with(this.context)
                .load((String) this.pagePaths.get(position))
                .listener((RequestListener<Drawable>) new DefaultGlideListenerTwo())
                .placeholder(R.drawable.ic_instagram)
                .into(previewImageView);
        viewGroup.addView(view);
        return view;
    }
}
