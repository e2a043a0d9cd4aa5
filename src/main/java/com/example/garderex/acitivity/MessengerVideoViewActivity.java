/*
 * Shows the .mp4 files found in the folder held by Commonn.MessengerFolderVideo as a swipeable
 * pager of Glide-loaded previews, and plays one full-screen with ExoPlayer on request. onCreate
 * builds the path list once and hands that same list to the inner pager adapter, then jumps to the
 * page given by the "videoIndex" extra. The adapter writes the activity's previewImage and
 * settingsButton fields, so they point at the views of the page most recently built or made
 * primary. playVideo plays videoPaths[videoIndex] over the pager, and back press stops it and
 * returns to the preview.
 */
package com.example.garderex.acitivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utillss.Commonn;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.handlers.MessengerVideoPageListener;
import app.handlers.MessengerVideoClickListener;
import app.media.listeners.FileLastModifiedComparator;
import app.util.FileExtensionChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class MessengerVideoViewActivity extends ThemeActivity {

    /**
     * Holds String paths, filled only in onCreate; the adapter keeps this same list object, not a
     * copy.
     */
    public ArrayList videoPaths;
    /**
     * Read by playVideo to choose the path, so it must lie in 0..videoPaths.size()-1 or the get
     * throws.
     */
    public int videoIndex;
    public PlayerView playerView;
    public ImageView previewImage;
    /**
     * Null until the first playVideo; rebuilt on each call and released and nulled in onDestroy.
     */
    public SimpleExoPlayer player;
    public MessengerVideoPagerAdaptor pagerAdapter;
    public ViewPager viewPager;
    public ImageView backButton, shareButton,settingsButton;
    public MessengerVideoViewActivity activity;
    /**
     * Only swaps visibility; unlike onBackPressed it neither stops nor releases the player.
     */
    public void hide() {
        viewPager.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
    }

    public void setVideoView(VideoView videoView, ImageView imageView) {
    }
    /**
     * While the player view is up, back stops playback and restores the current page's preview and
     * settings button instead of leaving. The player stays allocated until the next playVideo or
     * onDestroy.
     */
    public void onBackPressed() {
        if (playerView.getVisibility() == View.VISIBLE) {
            player.stop();
            settingsButton.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_messenger_video_view);
        activity= MessengerVideoViewActivity.this;
        this.backButton = findViewById(R.id.imageBtnBack);
        this.shareButton = findViewById(R.id.IvShare);
        this.viewPager = findViewById(R.id.viewPager);
        this.playerView = findViewById(R.id.ivPreview);
        // String.matches needs a full match, so only the exact codes "ur" and "ar" flip the arrow
        // for right-to-left layouts.
        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar")) {
            backButton.setRotation(180);
        }
        ArrayList arrayList = new ArrayList();
        this.videoPaths = arrayList;
        arrayList.clear();
        File file = Commonn.MessengerFolderVideo;
        // If the folder is missing, unreadable or empty, videoPaths stays empty and the pager
        // shows no pages.
        if (file.exists()) {
            File[] listFiles = new File(String.valueOf(file)).listFiles();

            if (listFiles != null && listFiles.length != 0) {
                // The sorted array is copied in reverse order, e.g. sorted [a, b, c] becomes [c,
                // b, a].
                Arrays.sort(listFiles, new FileLastModifiedComparator(8));
                File[] fileArr = new File[listFiles.length];
                for (int i = 0; i < listFiles.length; i++) {
                    fileArr[i] = listFiles[(listFiles.length - 1) - i];
                }
                for (int i = 0; i < fileArr.length; i++) {
                    if (FileExtensionChecker.hasExtension(fileArr[i], ".mp4")) {
                        videoPaths.add(fileArr[i].getPath());
                    }
                }
            }
        }
        this.pagerAdapter = new MessengerVideoPagerAdaptor(this, this.videoPaths);
        this.viewPager.setAdapter(this.pagerAdapter);
        // getExtras() must be non-null; a missing "videoIndex" key yields 0.
        this.videoIndex = getIntent().getExtras().getInt("videoIndex");
        this.viewPager.setCurrentItem(this.videoIndex);
        this.pagerAdapter.notifyDataSetChanged();
        // The page listener and both click listeners receive the activity, so they can reach its
        // public fields and methods.
        this.viewPager.setOnPageChangeListener(new MessengerVideoPageListener(MessengerVideoViewActivity.this));
        this.backButton.setOnClickListener(new MessengerVideoClickListener(MessengerVideoViewActivity.this, 0));
        this.shareButton.setOnClickListener(new MessengerVideoClickListener(MessengerVideoViewActivity.this, 1));

    }
    /**
     * Releases any earlier player before building a new one, so at most one player is held at a
     * time.
     */
    public void playVideo() {
        if (player != null) {
            player.release();
        }
        player =new SimpleExoPlayer.Builder(activity).build();
        MediaItem mediaItem = MediaItem.fromUri((String) videoPaths.get(videoIndex));
        player.setMediaItem(mediaItem);
        player.prepare();
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        playerView.setVisibility(View.VISIBLE);

    }

    /**
     * Resumes any player that still exists, including one paused by onPause.
     */
    public void onResume() {
        if (player != null) {
            player.play();
        }
        super.onResume();
    }

    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    public void onPause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        super.onPause();
    }

    /**
     * Inner, not static, so it can assign the outer activity's previewImage and settingsButton.
     */
    public class MessengerVideoPagerAdaptor extends PagerAdapter {
        public final Context context;
        public final LayoutInflater inflater;
        public ArrayList items = new ArrayList();

        public MessengerVideoPagerAdaptor(Context context2, ArrayList<String> arrayList) {
            this.context = context2;
            this.items = arrayList;
            this.inflater = (LayoutInflater) this.context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return this.items.size();
        }

        /**
         * -2 is PagerAdapter.POSITION_NONE, which makes the pager drop and rebuild that page on
         * notifyDataSetChanged.
         */
        public int getItemPosition(Object obj) {
            int indexOf = this.items.indexOf(obj);
            return indexOf == -1 ? -2 : indexOf;
        }

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
            // Inflated without attaching; the PagerAdapter contract needs the explicit addView
            // below and the same view returned as the page key.
            View inflate = this.inflater.inflate(R.layout.messenger_video_item, viewGroup, false);
            // The pager also builds neighbouring pages, so these fields can briefly point at an
            // off-screen page until setPrimaryItem resets them.
            previewImage=inflate.findViewById(R.id.iv_preview);
            settingsButton = inflate.findViewById(R.id.rlVideSet);
            // This MessengerVideoClickListener is the one in this activity's own package, built
            // with the adapter, not the app.handlers class used in onCreate.
            settingsButton.setOnClickListener(new com.example.garderex.acitivity.MessengerVideoClickListener(this));
            Glide.with(this.context).load((String) this.items.get(position)).listener(new DefaultGlideListenerThree()).into(previewImage);
            Objects.requireNonNull(viewGroup);
            viewGroup.addView(inflate);
            return inflate;
        }

        /**
         * Called for the visible page, keeping the activity's fields on that page's views for
         * onBackPressed.
         */
        public void setPrimaryItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object obj) {
            super.setPrimaryItem(viewGroup, position, obj);
            previewImage = ((View) obj).findViewById(R.id.iv_preview);
            settingsButton = ((View) obj).findViewById(R.id.rlVideSet);
        }

        /**
         * The item layout's root must be a RelativeLayout, or this cast and the one in
         * isViewFromObject throw.
         */
        public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
            viewGroup.removeView((RelativeLayout) obj);
        }

        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            return view == ((RelativeLayout) obj);
        }
    }
}
