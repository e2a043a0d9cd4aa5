/*
 * Full-screen viewer that lets the user swipe through the image files found in
 * Commonn.MessengerFolderImage. onCreate lists that folder, sorts the files with
 * FileLastModifiedComparator, reverses that order and keeps .jpg, .jpeg and .png files. It passes
 * the resulting paths to the inner pager adapter, which builds one page per path and loads the
 * image with Glide. The pager opens at the "index" extra, and MessengerImageClickListener handles
 * the share and back buttons.
 */
package com.example.garderex.acitivity;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.RequestListener;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utillss.Commonn;

import app.handlers.MessengerImageClickListener;
import app.media.listeners.FileLastModifiedComparator;
import app.util.FileExtensionChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MessengerImageViewActivity extends ThemeActivity {


    public ViewPager viewPager;
    /**
     * Raw list of path strings; the adapter is given this same list object.
     */
    public ArrayList imagePaths;
    public ImageView backButton, shareButton;

    public MessengerPhotoPagerAdaptor pagerAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messenger_image_view);


        backButton = findViewById(R.id.imageBtnBack);
        shareButton = findViewById(R.id.IvShare);
        viewPager = findViewById(R.id.viewPager);
        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar")) {
            backButton.setRotation(180);
        }
        imagePaths = new ArrayList<>();

        // If the folder is missing the list stays empty and the pager shows no pages.
        if (Commonn.MessengerFolderImage.exists()) {
            imagePaths.clear();

            // File.listFiles returns null when the path is not a readable directory, hence the
            // null check below.
            File[] listFiles = new File(
                    String.valueOf(Commonn.MessengerFolderImage)
            ).listFiles();

            if (listFiles != null && listFiles.length != 0) {
                // The files are sorted, then copied in reverse, e.g. a sorted [a, b, c] becomes
                // [c, b, a].
                Arrays.sort(listFiles, new FileLastModifiedComparator(7));
                int length = listFiles.length;
                File[] reversedFiles = new File[length];
                for (int i = 0; i < listFiles.length; i++) {
                    reversedFiles[i] = listFiles[(listFiles.length - 1) - i];
                }
                for (int i2 = 0; i2 < length; i2++) {
                    if (FileExtensionChecker.fileNameContains(reversedFiles[i2], ".jpg") ||
                            FileExtensionChecker.fileNameContains(reversedFiles[i2], ".jpeg") ||
                            FileExtensionChecker.fileNameContains(reversedFiles[i2], ".png")
                    ) {
                        this.imagePaths.add(reversedFiles[i2].getPath());
                    }
                }
            }
        }

        this.pagerAdapter = new MessengerPhotoPagerAdaptor(MessengerImageViewActivity.this, this.imagePaths);
        this.viewPager.setAdapter(this.pagerAdapter);
        // The start page comes from the "index" extra; the intent must carry extras, or
        // getExtras() is null. ViewPager clamps an index that is out of range.
        int position = getIntent().getExtras().getInt("index");
        this.viewPager.setCurrentItem(position);
        this.pagerAdapter.notifyDataSetChanged();


        this.shareButton.setOnClickListener(new MessengerImageClickListener(this, 1));
        this.backButton.setOnClickListener(new MessengerImageClickListener(this, 0));


    }

    public class MessengerPhotoPagerAdaptor extends PagerAdapter {


        public final Context context;
        public ArrayList pagePaths = new ArrayList();

        public final LayoutInflater layoutInflater;

        @Override
        public int getItemPosition(Object obj) {
            int indexOf = this.pagePaths.indexOf(obj);
            return indexOf == -1 ? -2 : indexOf;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page root inflated in instantiateItem must be a RelativeLayout, or this cast
            // fails.
            return view == ((RelativeLayout) object);
        }

        /**
         * Keeps the list passed in rather than a copy, so changes made through the activity's
         * imagePaths appear here.
         */
        public MessengerPhotoPagerAdaptor(Context context, ArrayList<String> paths) {
            this.context = context;
            this.pagePaths = paths;
            this.layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            // Removes the page view that instantiateItem added to the container.
            viewGroup.removeView((RelativeLayout) obj);
        }

        @Override
        public int getCount() {
            return this.pagePaths.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup viewGroup, final int position) {
            // The view is inflated without attaching and then added by hand, because
            // instantiateItem must put the page into the container itself.
            View view = this.layoutInflater.inflate(R.layout.insta_photo_item_layout, viewGroup, false);
            ImageView previewImageView = view.findViewById(R.id.iv_preview);
            // The placeholder stays until Glide finishes decoding the file at this position.
            Glide.with(this.context)
                    .load((String) this.pagePaths.get(position))
                    .listener((RequestListener<Drawable>) new DefaultGlideListenerTwo())
                    .placeholder(R.drawable.ic_instagram)
                    .into(previewImageView);
            viewGroup.addView(view);
            return view;
        }


    }
}
