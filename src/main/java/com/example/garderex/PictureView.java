/*
 * Shows .jpg, .jpeg and .png files from a WhatsApp images folder as swipeable pages, opening at
 * the "index" extra. onCreate creates WhatsAppPhotoPagerAdaptor over the empty imagePaths list,
 * fills that same list from disk, then attaches the adapter and pages to startIndex. The adapter
 * keeps the list by reference, so the added paths become its pages. Back-button clicks reach
 * onClick, but the share button's listener is replaced near the end of onCreate.
 */
package com.example.garderex;

import app.util.FileExtensionChecker;
import app.listeners.ActivityClickListener;
import app.dialog.FileLastModifiedComparator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.model.WhatsAppMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PictureView extends AppCompatActivity implements View.OnClickListener {
    public ViewPager viewPager;
    public ImageView IvShare, imageBtnBack;

    public WhatsAppPhotoPagerAdaptor adapter;
    public ArrayList imagePaths;

    /**
     * Launch page, from the "index" extra; it defaults to 0 when the key is absent.
     */
    public int startIndex = 0;

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_image_view);
        this.imagePaths = new ArrayList();
        this.adapter = new WhatsAppPhotoPagerAdaptor(this, this.imagePaths);
        Intent intent = getIntent();
        intent.getBundleExtra("BUNDLE");
        // getExtras() is null for an intent with no extras, which would make this line throw.
        this.startIndex = intent.getExtras().getInt("index");
        this.IvShare = (ImageView) findViewById(R.id.IvShare);
        this.imageBtnBack = (ImageView) findViewById(R.id.imageBtnBack);
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Only the exact locale strings "ur" and "ar" rotate the back arrow for right-to-left
        // layouts, because matches needs a whole-string fit.
        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar")) {
            this.imageBtnBack.setRotation(180.0f);
        }
        this.IvShare.setOnClickListener(this);
        this.imageBtnBack.setOnClickListener(this);
        // At most one branch loads images: the first when Commonn.whatsAppFolderImage exists,
        // otherwise the fallback; with neither folder present the pager stays empty.
        if (Commonn.whatsAppFolderImage.exists()) {
            this.imagePaths.clear();
            File list = new File(FileExtensionChecker.joinPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images"));
            File[] listFiles = list.listFiles();
            // listFiles returns null for a missing or unreadable directory, so both the null and
            // empty cases skip loading.
            if (!(listFiles == null || listFiles.length == 0)) {
                Arrays.sort(listFiles, new FileLastModifiedComparator(0));
                // Reverses the comparator's order by copying element length-1-i into slot i: [A,
                // B, C] becomes [C, B, A].
                File[] newListFiles = new File[listFiles.length];
                for (int i = 0; i < listFiles.length; i++) {
                    newListFiles[i] = listFiles[(listFiles.length - 1) - i];
                }
                for (File file : newListFiles) {
                    // A file is kept when any one of the three image extensions matches.
                    if (FileExtensionChecker.hasExtension(file, ".jpg") || FileExtensionChecker.hasExtension(file, ".jpeg") || FileExtensionChecker.hasExtension(file, ".png")) {
                        this.imagePaths.add(file.getPath());
                        // On the UI thread runOnUiThread runs the task immediately, once for each
                        // kept image.
                        runOnUiThread(new PictureNotifyTask(this));
                    }
                }
            }
        } else if (Commonn.whatsAppFolderImage_.exists()) {
            File list2 = new File(FileExtensionChecker.joinPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "WhatsApp/Media/WhatsApp Images"));
            File[] files = list2.listFiles();
            if (!(files == null || files.length == 0)) {
                // The fallback keeps FileLastModifiedComparator(1)'s order as is, with no
                // reversal.
                Arrays.sort(files, new FileLastModifiedComparator(1));
                for (File file2 : files) {
                    if (FileExtensionChecker.hasExtension(file2, ".jpg") || FileExtensionChecker.hasExtension(file2, ".jpeg") || FileExtensionChecker.hasExtension(file2, ".png")) {
                        WhatsAppMedia whatsAppMedia = new WhatsAppMedia();
                        this.imagePaths.add(file2.getPath());
                        // ViewPager throws IllegalStateException when its count changes without
                        // notification, so each add is followed by one.
                        this.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        this.viewPager.setAdapter(this.adapter);
        // setCurrentItem clamps the index: index 7 with four images opens page 3, and an empty
        // list shows nothing.
        this.viewPager.setCurrentItem(this.startIndex);
        runOnUiThread(new PictureNotifyTaskAlt(this));
        // A view holds one click listener, so this replaces the one set above; share clicks go to
        // ActivityClickListener, not to onClick.
        this.IvShare.setOnClickListener(new ActivityClickListener(this, 3));
    }

    public class WhatsAppPhotoPagerAdaptor extends PagerAdapter {
        public final Context context;
        public final LayoutInflater inflater;
        public ArrayList photoPaths = new ArrayList();

        public WhatsAppPhotoPagerAdaptor(Context context2, ArrayList<String> photoPaths2) {
            this.context = context2;
            this.photoPaths = photoPaths2;
            this.inflater = (LayoutInflater) context2.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            // Page count is the shared list's size.
            return this.photoPaths.size();
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is its root view, compared by identity; the cast requires that root
            // to be a RelativeLayout.
            return view == ((RelativeLayout) object);
        }

        @NonNull
        @Override // androidx.viewpager.widget.PagerAdapter
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated unattached because the view is added to the container explicitly below.
            // Glide then loads the path into iv_preview and shows the placeholder drawable until
            // the image is ready.
            View itemView = this.inflater.inflate(R.layout.whatsapp_image_item, container, false);
            ((RequestBuilder) Glide.with(this.context).load((String) this.photoPaths.get(position)).listener(new GlideDrawableListenerTwo()).placeholder((int) R.drawable.ic_instagram)).into((ImageView) itemView.findViewById(R.id.iv_preview));
            container.addView(itemView);
            return itemView;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so a key not found in the list makes the ViewPager
            // re-create that page on notifyDataSetChanged.
            int index = this.photoPaths.indexOf(object);
            if (index == -1) {
                return -2;
            }
            return index;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.iV_Share) {
            try {
                Intent imageShareIntent = new Intent(Intent.ACTION_SEND);
                imageShareIntent.setType("image/*");
                imageShareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.unseen.messenger.unseenread.garderex.provider", null));
                imageShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(imageShareIntent, "Share"));
            } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException e) {
                Toast.makeText(this, "Unable to share this image", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.imageBtnBack) {
            onBackPressed();
        }

    }
}
