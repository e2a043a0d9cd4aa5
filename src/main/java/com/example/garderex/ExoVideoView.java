/*
 * Shows the .mp4 videos from a WhatsApp video folder as swipeable pages and shares the page in
 * view. onCreate attaches WhatsAppVideoPagerAdaptor to the still-empty VideoPaths list and reads
 * the start index from the "position" extra. viewPagerSetItem then fills that same list from disk,
 * re-attaches the adapter and jumps to that index. The adapter keeps a reference to VideoPaths, so
 * each added path shows up as a page once the adapter is notified. shareMethod maps the pager's
 * current page back into VideoPaths, so page index and list index must stay aligned.
 */
package com.example.garderex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.model.WhatsAppMedia;

import app.util.FileExtensionChecker;
import app.dialog.ActionClickListener;
import app.dialog.ExoTrackClickListener;
import app.dialog.LastModifiedComparator;
import app.dialog.SeekOnPreparedListener;
import app.dialog.ShowOnCompletionListener;
import app.dialog.VideoPageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ExoVideoView extends AppCompatActivity implements View.OnClickListener {
    public ImageView IvShare;
    public ViewPager viewPager;
    public ImageView imageBtnBack;
    /**
     * Start page, read from the "position" extra; Bundle.getInt yields 0 when the key is absent.
     */
    public int position;
    /**
     * Path strings shared by reference with the adapter's Paths list, so a change here changes the
     * pages.
     */
    public ArrayList VideoPaths;
    public WhatsAppVideoPagerAdaptor adapter;
    public VideoView videoView;
    public ImageView videoThumbnail;

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState2) {
        super.onCreate(savedInstanceState2);
        setContentView(R.layout.activity_video_view2);
        this.imageBtnBack = (ImageView) findViewById(R.id.imageBtnBack);
        this.IvShare = (ImageView) findViewById(R.id.IvShare);
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        // matches needs the whole string to fit, so only the exact codes "ur" and "ar" flip the
        // back arrow for right-to-left layouts; a value such as "ur-PK" would not.
        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar")) {
            this.imageBtnBack.setRotation(180.0f);
        }
        this.imageBtnBack.setOnClickListener(this);
        this.IvShare.setOnClickListener(this);
        this.VideoPaths = new ArrayList();
        // The adapter is attached before the list is filled so viewPagerSetItem has an adapter to
        // notify as paths are added.
        this.adapter = new WhatsAppVideoPagerAdaptor(this, this.VideoPaths);
        this.viewPager.setAdapter(this.adapter);
        // getExtras() returns null when the intent carries no extras, which makes this line throw;
        // it must run before viewPagerSetItem, which pages to this index.
        this.position = getIntent().getExtras().getInt("position");
        viewPagerSetItem();
        this.viewPager.setOnPageChangeListener(new VideoPageListener(this));
    }

    public void setVideoView(VideoView videoView2, ImageView imageView) {
        this.videoView = videoView2;
        this.videoThumbnail = imageView;
    }

    /**
     * Rebuilds the adapter over the current VideoPaths and re-reads the launch index, so the pager
     * returns to the page it opened on, not the one last viewed.
     */
    public void setAdaptor() {
        this.adapter = new WhatsAppVideoPagerAdaptor(this, this.VideoPaths);
        this.viewPager.setAdapter(this.adapter);
        this.position = getIntent().getExtras().getInt("position");
        this.viewPager.setCurrentItem(this.position);
        this.adapter.notifyDataSetChanged();
    }

    public class WhatsAppVideoPagerAdaptor extends PagerAdapter {
        public final Context context;
        public final LayoutInflater inflater;
        public ArrayList Paths = new ArrayList();

        public WhatsAppVideoPagerAdaptor(Context context2, ArrayList<String> Paths2) {
            this.context = context2;
            this.Paths = Paths2;
            this.inflater = (LayoutInflater) context2.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            // Page count follows the shared list's size, so the pager sees new paths only after
            // notifyDataSetChanged.
            return this.Paths.size();
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's root view as its key, so an identity comparison
            // is enough; the cast requires that root to be a RelativeLayout, otherwise a
            // ClassCastException is thrown.
            return view == ((RelativeLayout) object);
        }

        @NonNull
        @Override // androidx.viewpager.widget.PagerAdapter
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching (false) because the page is added to the container by
            // hand below; attaching here as well would add it twice.
            View itemView = this.inflater.inflate(R.layout.whatsapp_video_item, container, false);
            ImageView imageViewPreview = (ImageView) itemView.findViewById(R.id.iv_preview);
            VideoView videoViewPreview = itemView.findViewById(R.id.ivPreview);
            ImageView imageViewVideoSet = itemView.findViewById(R.id.rlVideSet);
            videoViewPreview.setVideoURI(Uri.parse((String) this.Paths.get(position)));
            videoViewPreview.setOnCompletionListener(new ShowOnCompletionListener(imageViewVideoSet));
            videoViewPreview.setOnClickListener(new ActionClickListener(0, videoViewPreview, imageViewVideoSet));
            videoViewPreview.setOnPreparedListener(new SeekOnPreparedListener(videoViewPreview));
            imageViewVideoSet.setOnClickListener(new ExoTrackClickListener(0, this, imageViewVideoSet, imageViewPreview, videoViewPreview));
            // Glide loads the same file path into iv_preview as a still preview image.
            Glide.with(this.context).load((String) this.Paths.get(position)).listener(new GlideDrawableListener()).into(imageViewPreview);
            container.addView(itemView);
            return itemView;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE: on notifyDataSetChanged the ViewPager destroys and
            // re-creates any page whose key is not found in the list.
            int index = this.Paths.indexOf(object);
            if (index == -1) {
                return -2;
            }
            return index;
        }
    }

    /**
     * At most one folder branch runs: the first when Commonn.whatsAppFolderVideo exists, otherwise
     * the fallback. When both are missing, neither runs and the list is left as it was. Each
     * branch lists a path built from the external storage root, not the Commonn folder it tested.
     */
    public void viewPagerSetItem() {
        if (Commonn.whatsAppFolderVideo.exists()) {
            this.VideoPaths.clear();
            File list2 = new File(FileExtensionChecker.joinPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video"));
            // listFiles returns null when the path is not a readable directory; the null and empty
            // cases both skip loading.
            File[] listFiles = list2.listFiles();
            if (!(listFiles == null || listFiles.length == 0)) {
                // The copy below reverses the order LastModifiedComparator(0) produced, since slot
                // i takes element length-1-i: sorted [A, B, C] becomes [C, B, A].
                Arrays.sort(listFiles, new LastModifiedComparator(0));
                File[] newListFiles = new File[listFiles.length];
                for (int i = 0; i < listFiles.length; i++) {
                    newListFiles[i] = listFiles[(listFiles.length - 1) - i];
                }
                for (File file : newListFiles) {
                    if (FileExtensionChecker.hasExtension(file, ".mp4")) {
                        this.VideoPaths.add(file.getPath());
                        // Called on the UI thread here, runOnUiThread runs the task at once, so it
                        // runs once for each added video.
                        runOnUiThread(new ExoVideoNotifyTask(this));
                    }
                }
            }
        } else if (Commonn.whatsAppFolderVideo_.exists()) {
            File list3 = new File(FileExtensionChecker.joinPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "WhatsApp/Media/WhatsApp Video"));
            File[] files = list3.listFiles();
            if (!(files == null || files.length == 0)) {
                // The fallback sorts with LastModifiedComparator(1) and keeps that order without
                // reversing.
                Arrays.sort(files, new LastModifiedComparator(1));
                for (File file2 : files) {
                    if (FileExtensionChecker.hasExtension(file2, ".mp4")) {
                        WhatsAppMedia whatsAppMedia = new WhatsAppMedia();
                        this.VideoPaths.add(file2.getPath());
                        // ViewPager throws an IllegalStateException if its adapter's count changes
                        // without this notification, so the adapter is told after each add.
                        this.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Re-attaching after the list is filled rebuilds the pages. setCurrentItem clamps the
        // index into range: position 5 with three videos opens page 2, and with no videos nothing
        // shows.
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setCurrentItem(this.position);
        runOnUiThread(new ExoVideoNotifyTaskAlt(this));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.IvShare) {
            shareMethod();
        } else if (id == R.id.imageBtnBack) {
            onBackPressed();
        }
    }

    public void shareMethod() {
        getContentResolver();
        MimeTypeMap.getSingleton();
        try {
            // The current page index selects the path from the same list the adapter pages over;
            // an empty list raises IndexOutOfBoundsException, which is caught below.
            File file = new File((String) this.VideoPaths.get(this.viewPager.getCurrentItem()));
            Intent mediaShareIntent = new Intent(Intent.ACTION_SEND);
            mediaShareIntent.setType("video/*");
            mediaShareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.unseen.messenger.unseenread.garderex.provider", file));
            // Without this grant the receiving app could not open the content URI.
            mediaShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(mediaShareIntent, "Share"));
        } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException e) {
            Log.e("ExoVideoView", "Unable to share video", e);
        }
    }
}
