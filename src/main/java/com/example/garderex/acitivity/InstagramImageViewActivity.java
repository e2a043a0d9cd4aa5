/*
 * Full-screen pager over the JPEG and PNG files in the Instagram image folder, opened at the page
 * given by the "index" extra. Paths are collected once in onCreate, then ordered, filtered by
 * extension and handed to InstaPhotoPagerAdaptor. Share and back clicks go to
 * InstagramImageClickListener with codes 1 and 0.
 */
package com.example.garderex.acitivity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.adaptor.InstaPhotoPagerAdaptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.handlers.InstagramImageClickListener;
import app.media.listeners.FileLastModifiedComparator;
import app.util.FileExtensionChecker;

public class InstagramImageViewActivity extends ThemeActivity {
    public ImageView shareButton, backButton;
    public ViewPager viewPager;
    public InstaPhotoPagerAdaptor photoAdapter;
    /**
     * Raw list that holds the String paths of the image files.
     */
    public ArrayList imagePaths;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_image_view);


        shareButton = findViewById(R.id.IvShare);
        viewPager = findViewById(R.id.viewPager);
        backButton = findViewById(R.id.imageBtnBack);

        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar")) {
            backButton.setRotation(180);
        }

        imagePaths = new ArrayList();


        File file = Commonn.InstaFolderImage;
        // A missing folder or a null listing leaves the list empty, so the pager shows no pages.
        if (file.exists()) {
            imagePaths.clear();
            File[] files = new File(String.valueOf(file)).listFiles();

            if (files != null) {
                if (files.length != 0) {
                    // Sorts, then copies in reverse, so the final order is the opposite of the
                    // comparator's; a,b,c becomes c,b,a.
                    Arrays.sort(files, new FileLastModifiedComparator(5));
                    File[] reversedFiles = new File[files.length];
                    for (int i = 0; i < files.length; i++) {
                        reversedFiles[i] = files[files.length - 1 - i];
                    }
                    files = reversedFiles;
                    for (int i = 0; i < files.length; i++) {

                        // Only .jpg, .jpeg and .png files are kept, so list positions count images
                        // only.
                        if (FileExtensionChecker.hasExtension(files[i], ".jpg") || FileExtensionChecker.hasExtension(files[i], ".jpeg") || FileExtensionChecker.hasExtension(files[i], ".png")) {
                            imagePaths.add(files[i].getPath());
                        }
                    }
                }
            }
        }

        // Initializing the InstaPhotoPagerAdaptor.
        photoAdapter = new InstaPhotoPagerAdaptor(this, imagePaths);

        viewPager.setAdapter(photoAdapter);

        // The index must refer to a position in the filtered, reversed list built above.
        int position = getIntent().getExtras().getInt("index");
        viewPager.setCurrentItem(position);

        photoAdapter.notifyDataSetChanged();

        shareButton.setOnClickListener(new InstagramImageClickListener(this, 1));
        backButton.setOnClickListener(new InstagramImageClickListener(this, 0));
    }
}
