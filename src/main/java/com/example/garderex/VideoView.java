/*
 * Full-screen activity that lists .mp4 files from one of two media folders on external storage as
 * ViewPager pages and plays the chosen one in a single ExoPlayer. onCreate builds the player, the
 * shared path list and the pager adapter. Then viewPagerSetItem fills the list and jumps to the
 * page index passed in the launching intent. Tapping a page's play toggle calls play, which shows
 * the PlayerView. Back stops playback and hides the view, while a second tap only hides it. The
 * player is paused, resumed and released along with the activity lifecycle.
 */
package com.example.garderex;

import app.util.FileExtensionChecker;

import app.dialog.FileLastModifiedOrderComparator;
import app.dialog.VideoViewClickListener;
import app.dialog.VideoViewActionListener;
import app.dialog.VideoPageChangeListener;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.model.WhatsAppMedia;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class VideoView extends AppCompatActivity {
    public SimpleExoPlayer player;
    public ImageView backArrow;
    public ImageButton shareButton;
    public ViewPager viewPager;
    /**
     * Paths of the listed videos. The adapter keeps this same list object, so adding to it and
     * calling notifyDataSetChanged is enough to grow the pager.
     */
    public ArrayList videoPaths;
    public WhatsAppVideoPagerAdaptor pagerAdaptor;
    /**
     * Page index from the launching intent; play also uses it to pick the video when handed an
     * empty path.
     */
    public int position;
    /**
     * previewImage and playToggle point at the views of the page most recently instantiated or
     * tapped, and onBackPressed makes them visible again.
     */
    public ImageView previewImage;
    public ImageView playToggle;
    public PlayerView playerView;
    public static final int ZERO_INDEX = 0;
    /**
     * Passed to play on every toggle tap; while it stays empty, play falls back to videoPaths at
     * position.
     */
    public String pendingUri = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view_);
        backArrow = findViewById(R.id.IVBackArrow);
        shareButton = findViewById(R.id.iVShare);
        viewPager = findViewById(R.id.viewPager);
        playerView = findViewById(R.id.playerView);
        // One player instance serves every page and lives until onDestroy releases it.
        player = new SimpleExoPlayer.Builder(VideoView.this).build();
        playerView.setPlayer(player);

        // For the ur and ar locale codes, the back arrow is turned 180 degrees so it points the
        // other way.
        if (new SharedPref(VideoView.this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(VideoView.this).getLOCALE_LANGUAGE().matches("ar")) {
            backArrow.setRotation(180);
        }
        // One listener class serves both buttons, told apart by the 0 or 1 passed in.
        backArrow.setOnClickListener(new VideoViewActionListener(this, 0));
        shareButton.setOnClickListener(new VideoViewActionListener(this, 1));
        playerView.setOnClickListener(new VideoViewClickListener());
        // The list must exist before the adapter is built, because the adapter stores this
        // reference rather than a copy.
        videoPaths = new ArrayList();
        pagerAdaptor = new WhatsAppVideoPagerAdaptor(this, videoPaths);
        viewPager.setAdapter(pagerAdaptor);
        // Throws if the intent carries no extras; a missing position key yields 0.
        position = getIntent().getExtras().getInt("position");
        viewPagerSetItem();
        viewPager.setOnPageChangeListener(new VideoPageChangeListener(this));
    }

    /**
     * Brings the pager back in front of the player view without stopping playback; the play
     * toggle's second tap calls it.
     */
    public void hide() {
        viewPager.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        // While a video is showing, back stops it and restores the last page's preview and toggle
        // instead of leaving the activity.
        if (playerView.getVisibility() == View.VISIBLE) {
            player.stop();
            playToggle.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    // An empty path falls back to the item the activity was opened with
    public static void play(VideoView view, String path) {
        // Example: with path empty and position 2, the third entry of videoPaths is played; any
        // non-empty path is used as given.
        String uri = path.isEmpty() ? (String) view.videoPaths.get(view.position) : path;
        view.player.setMediaItem(MediaItem.fromUri(uri));
        // prepare loads the media item, and setPlayWhenReady(true) starts playback as soon as it
        // is ready.
        view.player.prepare();
        view.player.setPlayWhenReady(true);
        view.playerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The null check lets this run after release, and clearing the field keeps onPause and
        // onResume away from a released player.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (player != null) {
            // Pauses only a player that is actually playing.
            if (player.isPlaying()) {
                player.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (player != null) {
            player.play();
        }
        super.onResume();
    }

    /**
     * Rebuilds the adapter over the current list and jumps back to the intent's page index.
     */
    public void setAdaptor() {
        pagerAdaptor = new WhatsAppVideoPagerAdaptor(this, videoPaths);
        viewPager.setAdapter(pagerAdaptor);
        position = getIntent().getExtras().getInt("position");
        viewPager.setCurrentItem(position);
        pagerAdaptor.notifyDataSetChanged();
    }

    /**
     * Swaps the PlayerView that play, hide and onBackPressed show and hide; the player is not
     * attached to the new view here.
     */
    public void setVideoView(PlayerView v, ImageView imageView) {
        playerView = v;
    }

    /**
     * Shares the file behind the current page as a FileProvider content Uri, with read permission
     * granted to the chosen app. An empty list, a path outside the provider's configured roots or
     * no receiving app ends silently in the catch.
     */
    public void shareMethod() {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        try {
            File file = new File((String) videoPaths.get(viewPager.getCurrentItem()));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            // The authority must match the provider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.unseen.messenger.unseenread.garderex.provider", file));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share"));
        } catch (NullPointerException | IndexOutOfBoundsException | ActivityNotFoundException | IllegalArgumentException ignored) {

        }
    }

    /**
     * Fills videoPaths from the first of two folders that exists, then reattaches the adapter and
     * jumps to position.
     */
    public void viewPagerSetItem() {
        File[] listFiles;
        // The first folder wins when both exist; only this branch clears the list before filling
        // it.
        if (Commonn.whatsAppFolderVideo.exists()) {
            videoPaths.clear();
            File f = new File(FileExtensionChecker.joinPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video"));
            listFiles = f.listFiles();
            if (!(listFiles == null || listFiles.length == 0)) {
                // Sorted with comparator mode 0, then copied back to front; for three files,
                // fileArr holds listFiles[2], listFiles[1] and listFiles[0] in that order.
                Arrays.sort(listFiles, new FileLastModifiedOrderComparator(0));
                // reverse the sorted order
                File[] fileArr = new File[listFiles.length];
                for (int x = 0; x < listFiles.length; x++) {
                    fileArr[x] = listFiles[(listFiles.length - 1) - x];
                }
                for (File file11 : fileArr) {
                    // Only files hasExtension accepts as .mp4 become pages, and each addition
                    // posts a refresh to the UI thread.
                    if (FileExtensionChecker.hasExtension(file11, ".mp4")) {
                        videoPaths.add(file11.getPath());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pagerAdaptor.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        } else if (Commonn.whatsAppFolderVideo_.exists()) {
            File f = new File(FileExtensionChecker.joinPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "WhatsApp/Media/WhatsApp Video"));
            listFiles = f.listFiles();
            if (!(listFiles == null || listFiles.length == 0)) {
                // This folder uses comparator mode 1 and keeps the sorted order without reversing
                // it.
                Arrays.sort(listFiles,
                        new FileLastModifiedOrderComparator(1));
                for (File file6 : listFiles) {
                    if (FileExtensionChecker.hasExtension(file6, ".mp4")) {
                        WhatsAppMedia whatsAppMedia = new WhatsAppMedia();
                        videoPaths.add(file6.getPath());
                        pagerAdaptor.notifyDataSetChanged();
                    }
                }
            }
        }
        // Setting the adapter again and then the current item shows the requested page; ViewPager
        // clamps an index past the end to the last page.
        viewPager.setAdapter(pagerAdaptor);
        viewPager.setCurrentItem(position);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pagerAdaptor.notifyDataSetChanged();
            }
        });
    }

    /**
     * Pager adapter with one page per video path. Each page shows a Glide thumbnail and a play
     * toggle that starts the activity's player or hides it.
     */
    public class WhatsAppVideoPagerAdaptor extends PagerAdapter {
        public final Context context;
        public final LayoutInflater inflater;
        /**
         * Replaced in the constructor by the list passed in, which is the activity's videoPaths.
         */
        public ArrayList items = new ArrayList();


        public WhatsAppVideoPagerAdaptor(Context context, ArrayList<String> arrayList) {
            this.context = context;
            this.items = arrayList;
            // The string is the layout inflater service name, the value of
            // Context.LAYOUT_INFLATER_SERVICE.
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are keyed by the root view that instantiateItem returns, and the cast assumes
            // that root is a RelativeLayout.
            return view == ((RelativeLayout) o);
        }

        @Override
        public int getItemPosition(Object object) {
            // The key objects are page views while items holds path strings, so indexOf returns -1
            // here. As a result, every notifyDataSetChanged makes ViewPager destroy and rebuild
            // the pages it holds.
            int index = this.items.indexOf(object);
            if (index == -1) {
                return POSITION_NONE;
            }
            return index;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated unattached and added to the container further down, because PagerAdapter
            // leaves adding the page to the adapter.
            View view = this.inflater.inflate(R.layout.whatsapp_video_item, container, false);
            final ImageView pagePreview = view.findViewById(R.id.iv_preview);
            final ImageView pageToggle = view.findViewById(R.id.rlVideSet);
            // ViewPager also builds neighbouring pages, so these fields end up on whichever page
            // was instantiated last, which is not necessarily the one on screen.
            previewImage = pagePreview;
            playToggle = pageToggle;

            playToggle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Pointing the fields at this page on tap makes onBackPressed restore the page
                    // whose video was played.
                    previewImage = pagePreview;
                    playToggle = pageToggle;
                    try {
                        // A visible toggle means nothing is showing, so playback starts and the
                        // preview hides; otherwise the preview returns and the pager comes back in
                        // front without the player being stopped.
                        if (playToggle.getVisibility() == View.VISIBLE) {
                            // While pendingUri is empty, this plays videoPaths at the activity's
                            // position field, not this page's own index.
                            play((VideoView) context, pendingUri);
                            playToggle.setVisibility(View.GONE);
                            previewImage.setVisibility(View.GONE);
                        } else {
                            playToggle.setVisibility(View.VISIBLE);
                            previewImage.setVisibility(View.VISIBLE);
                            ((VideoView) context).hide();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // previewImage still refers to this page's preview here, so the thumbnail that Glide
            // loads from the local video path lands on this page.
            Glide.with(context)
                    .load((String) this.items.get(position))
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            Drawable drawable = (Drawable) resource;
                            return false;
                        }
                    })
                    .into(previewImage);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object o) {
            // Removes the page view that instantiateItem returned; the cast assumes a
            // RelativeLayout root.
            View view = (View) o;
            container.removeView((RelativeLayout) o);
        }
    }


}
