/*
 * Scans Commonn.InstaFolderVideo for .mp4 files, lists them newest first as pages in a ViewPager,
 * and plays the chosen one with ExoPlayer. onCreate fills videoPaths, hands that same list to the
 * inner pager adapter, and opens the page named by the "videoIndex" extra. The adapter keeps
 * previewImage and settingsButton pointing at the current page's views, and onBackPressed shows
 * them again. playVideo builds a player for videoPaths[videoIndex] and shows playerView. Back,
 * onPause, onResume and onDestroy then stop, pause, resume or release that player.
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
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.handlers.InstagramVideoClickListener;
import app.handlers.InstagramVideoPageListener;
import app.util.FileExtensionChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class InstagramVideoViewActivity extends ThemeActivity {
    /**
     * Self reference, used as the Context when the player is built in playVideo.
     */
    public InstagramVideoViewActivity activity;
    public InstaVideoPagerAdaptor pagerAdapter;
    /**
     * The same list object goes to the adapter, so page i and videoPaths.get(i) always name the
     * same file.
     */
    public ArrayList videoPaths = new ArrayList();
    public ViewPager viewPager;
    public ImageView backButton;
    public ImageView shareButton;
    /**
     * Reassigned by the adapter whenever a page is created or becomes primary, so these point at
     * one page's views, not a fixed view.
     */
    public ImageView previewImage;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public ImageView settingsButton;
    
    /**
     * Page index whose file playVideo opens; it starts from the launching intent.
     */
    public int videoIndex;

    /**
     * Brings the pager back and hides the player view, but leaves the player itself running.
     */
    public void hide() {
        viewPager.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
    }
    
    @Override
    public void onBackPressed() {
        // While a video is showing, back stops playback and restores the current page's preview
        // and settings button instead of leaving the screen.
        if (playerView.getVisibility() == View.VISIBLE) {
            player.stop();
            settingsButton.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_video_view);
        activity = this;
        backButton = (ImageView) findViewById(R.id.imageBtnBack);
        playerView = (PlayerView) findViewById(R.id.ivPreview);

        // String.matches is a whole-string regex, so only exactly "ur" or "ar" flips the back
        // arrow for these right-to-left locales.
        if(new SharedPref(InstagramVideoViewActivity.this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(InstagramVideoViewActivity.this).getLOCALE_LANGUAGE().matches("ar")){
            backButton.setRotation(180);
        }

        shareButton = (ImageView) findViewById(R.id.IvShare);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        videoPaths.clear();
        File folder = Commonn.InstaFolderVideo;
        // A missing folder, an unreadable one (listFiles returns null) or an empty one leaves
        // videoPaths empty, so the pager has no pages.
        if (folder.exists()) {
            File[] listFile = new File(folder + "").listFiles();
            if (!(listFile == null || listFile.length == 0)) {
                // Sorts oldest first by modification time, e.g. times 10, 30, 20 become 10, 20,
                // 30.
                Arrays.sort(listFile, new Comparator<File>() {
                    
                    @Override
                    public int compare(File file, File file2) {
                        return Long.compare(file.lastModified(), file2.lastModified());
                    }
                });
                File[] fileArr = new File[listFile.length];
                int i = 0;
                // reverse the sorted order
                while (true) {
                    if (i >= listFile.length) {
                        break;
                    }
                    fileArr[i] = listFile[listFile.length - 1 - i];
                    i++;
                }
                int length = fileArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    // Only files that pass the .mp4 check are kept, so page numbers count videos,
                    // not every file in the folder.
                    if (FileExtensionChecker.hasExtension(fileArr[i2], ".mp4")) {
                        videoPaths.add(fileArr[i2].getPath());
                    }
                }
            }
        }

        pagerAdapter = new InstaVideoPagerAdaptor(this, videoPaths);
        viewPager.setAdapter(pagerAdapter);

        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a null check, so the launching intent must carry extras; a
        // missing "videoIndex" key gives 0.
        videoIndex = bundle.getInt("videoIndex");
        // Must come after setAdapter, since ViewPager ignores setCurrentItem while it has no
        // adapter.
        viewPager.setCurrentItem(videoIndex);
        pagerAdapter.notifyDataSetChanged();
        // The number passed to each listener tells it which control it serves: 0 for the player, 1
        // for back, 2 for share.
        playerView.setOnClickListener(new InstagramVideoClickListener(this,0));
        viewPager.setOnPageChangeListener(new InstagramVideoPageListener(this));
        backButton.setOnClickListener(new InstagramVideoClickListener(this,1));
        shareButton.setOnClickListener(new InstagramVideoClickListener(this,2));
        
    }

    /**
     * Inflates one insta_video_item page per path and loads its preview with Glide.
     */
    public class InstaVideoPagerAdaptor extends PagerAdapter {
        public final LayoutInflater inflater;
        public final Context context;
        public ArrayList videoPaths = new ArrayList();

        public InstaVideoPagerAdaptor(Context context2, ArrayList<String> arrayList) {
            this.context = context2;
            // Keeps the caller's list reference rather than a copy, replacing the empty list
            // created above.
            this.videoPaths = arrayList;
            inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getItemPosition(Object obj) {
            // An object not found in the list yields -2, which is PagerAdapter.POSITION_NONE, so
            // ViewPager destroys and rebuilds that page on notifyDataSetChanged.
            int indexOf = videoPaths.indexOf(obj);
            if (indexOf == -1) {
                return -2;
            }
            return indexOf;
        }

        @Override
        public int getCount() {
            return videoPaths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            // Both this and destroyItem cast to RelativeLayout, so the root of insta_video_item
            // must be a RelativeLayout.
            return view == ((RelativeLayout) obj);
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup viewGroup, final int i) {
            View inflate = inflater.inflate(R.layout.insta_video_item, viewGroup, false);
            // Points the outer fields at this page's views. Neighbouring pages are also built
            // ahead of time, so setPrimaryItem later resets the fields to the visible page.
            previewImage = inflate.findViewById(R.id.iv_preview);
            settingsButton = inflate.findViewById(R.id.rlVideSet);
            settingsButton.setOnClickListener(new InstaVideoClickListener(this));
            Glide.with(context).load((String) videoPaths.get(i)).listener(new DefaultGlideListener()).into(previewImage);

            viewGroup.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            viewGroup.removeView((RelativeLayout) obj);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
            super.setPrimaryItem(viewGroup, i, obj);
            // Runs whenever the visible page settles, so onBackPressed shows the views of the page
            // on screen.
            previewImage = ((View) obj).findViewById(R.id.iv_preview);
            settingsButton = ((View) obj).findViewById(R.id.rlVideSet);
        }
    }

    @Override
    public void onPause() {
        // Pauses only a player that exists and is playing, so a paused or stopped player is left
        // as is.
        BasePlayer simpleExoPlayer = player;
        if (simpleExoPlayer != null && simpleExoPlayer.isPlaying()) {
            player.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Calls play on any existing player, even one that was paused before the activity went to
        // the background.
        BasePlayer simpleExoPlayer = player;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.play();
        }
        super.onResume();
    }

    /**
     * Releases any previous player first, so only one player holds decoder resources at a time.
     */
    public void playVideo() {
        if (player != null) {
            player.release();
        }
        player = new SimpleExoPlayer.Builder(this.activity).build();
        // videoIndex must be a valid index into videoPaths; with an empty list this get throws.
        MediaItem build = MediaItem.fromUri((String) this.videoPaths.get(videoIndex));
        player.setMediaItem(build);
        player.prepare();
        playerView.setPlayer(player);
        // setPlayWhenReady(true) starts playback as soon as prepare finishes buffering.
        player.setPlayWhenReady(true);
        playerView.setVisibility(View.VISIBLE);
        
    }

    public void setVideoView(VideoView videoView, ImageView imageView) {
    }
    
}
