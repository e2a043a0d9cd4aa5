/*
 * Builds a swipeable photo preview over the image files of a status folder. onCreate chooses how
 * to list the folder by SDK level: above Q it reads a fixed document-tree URI through
 * DocumentFile, and on Q and below it lists a java.io.File directory from Common. Both paths keep
 * only ".jpg" names and collect their Uris in statusUris. That list feeds StatusPhotoPagerAdaptor,
 * and the pager opens at the "position" extra sent by the launching intent.
 */
package com.example.garderex.acitivity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.ViewPager;

import app.sorting.FileSortComparator;
import com.example.garderex.Common;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.adaptor.StatusPhotoPagerAdaptor;
import app.listeners.ActivityClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

// Show Photos from Whatsapp Gallery Screen
public class StatusPreviewImageActivity extends ThemeActivity implements View.OnClickListener {

    public final static  int initialIndex=0;
    public ViewPager viewPager;
    public StatusPhotoPagerAdaptor pagerAdaptor;
    public ImageView shareButton;
    public ImageView backButton;
    public Uri currentUri;
    /**
     * Holds content Uris on Android 11 and above and file Uris below that; the "position" extra
     * indexes into this order.
     */
    public final ArrayList statusUris = new ArrayList<>();

    public StatusPreviewImageActivity activity;

    @Override
    public void onClick(View view) {
        // Only the back button uses this listener, since share gets its own ActivityClickListener.
        if (view.getId() == R.id.imageBtnBack) {
           finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_preview_image);
        activity=StatusPreviewImageActivity.this;
        ImageView previewImage = findViewById(R.id.iv_preview);
        shareButton = findViewById(R.id.IvShare);

        backButton = findViewById(R.id.imageBtnBack);

        //viewpager
        viewPager = findViewById(R.id.viewPager);

        backButton.setOnClickListener(this);

        // For the right-to-left locales "ur" and "ar", the back arrow is turned 180 degrees so it
        // points the other way.
        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar"))
            backButton.setRotation(180);

        // For devices running Android 11 or higher
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            // If the status directory is missing, statusUris stays empty and the pager shows no
            // pages.
            if (Common.STATUS_DIRECTORY.exists()) {
                Uri mUri = Uri.parse(
                        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
                );

                ArrayList<DocumentFile> files = new ArrayList<>();
                DocumentFile mDocumentFile = DocumentFile.fromTreeUri(activity, mUri);
                // The tree is listed only if it exists, is a directory, and can be both read and
                // written; in any other case files becomes null and nothing is added.
                if (mDocumentFile != null && mDocumentFile.exists() && mDocumentFile.isDirectory() && mDocumentFile.canRead() && mDocumentFile.canWrite()) {
                    Collections.addAll(files, mDocumentFile.listFiles());
                } else {
                    files = null;
                }


                if (files != null && files.size() > 0) {
                    // Sorting happens before filtering, so the kept images keep the comparator's
                    // order.
                    Collections.sort(files, new FileSortComparator(3));
                    for (int i = 0; i < files.size(); i++) {
                        Uri item = files.get(i).getUri();
                        // The suffix test is case-sensitive, so "a.JPG" is skipped.
                        if (files.get(i).getName().endsWith(".jpg")) {
                            statusUris.add(item);
                        }
                    }
                }
            }

        }

        // For devices running Android 10 or lower
        else {
            File allFiles;
            // Android 10 reads STATUS_DIRECTORY, while older versions read STATUS_DIRECTORY_.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
                allFiles = Common.STATUS_DIRECTORY;
            else
                allFiles = Common.STATUS_DIRECTORY_;
            if (allFiles.exists()) {
                File[] files = allFiles.listFiles();
                statusUris.clear();

                if (files != null && files.length > 0) {
                    // Files have a natural order by abstract path name, so this sorts by path.
                    Arrays.sort(files);

                    for (File file : files) {
                        if (file.getName().endsWith(".jpg")) {
                            Uri uri = Uri.fromFile(file);
                            statusUris.add(uri);
                        }
                    }
                }
            }
        }

        pagerAdaptor = new StatusPhotoPagerAdaptor(this, statusUris);
        viewPager.setAdapter(pagerAdaptor);
        // The intent must carry extras, or getExtras() returns null; if the key is absent, getInt
        // returns 0.
        int position = getIntent().getExtras().getInt("position");
        viewPager.setCurrentItem(position);
        pagerAdaptor.notifyDataSetChanged();
        shareButton.setOnClickListener(new ActivityClickListener(this,9));
    }


}
