/*
 * Plays the video files of a status folder in a swipeable pager that shares one ExoPlayer.
 * onCreate collects ".mp4" Uris into videoUris (from a document tree above Q, from a File
 * directory otherwise), builds the inner StatusVideoPagerAdaptor and jumps to the "position"
 * extra. Each page shows a Glide thumbnail and a play control. setPrimaryItem keeps previewImage
 * and videoSetButton pointed at the visible page, so back handling and outside listeners act on
 * that page. playVideo replaces the player for the item at position, and the lifecycle methods
 * pause, resume and release it.
 */
package com.example.garderex.acitivity;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.handlers.StatusPreviewPageListener;
import app.handlers.VideoShareClickListener;
import com.bumptech.glide.Glide;
import com.example.garderex.Common;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

//Play Videos from Whatsapp Gallery
public class StatusPreviewVideoActivity extends ThemeActivity {
    public ViewPager viewPager;
    public StatusVideoPagerAdaptor pagerAdaptor;
    public ImageView shareButton;
    public ImageView backButton;
    /**
     * At most one player exists at a time: playVideo releases the old one before building a new
     * one, and onDestroy releases it and clears it to null.
     */
    public SimpleExoPlayer player;
    public Uri currentUri;
    public PlayerView playerView;
    public ImageView videoSetButton;
    /**
     * instantiateItem overwrites this field for every page it inflates, including neighbouring
     * pages, so it names the visible page only after setPrimaryItem has run.
     */
    public ImageView previewImage;
    public final ArrayList videoUris = new ArrayList<>();
    public StatusPreviewVideoActivity activity;
    /**
     * Set from the intent extra in onCreate and read by playVideo to pick which Uri to play.
     */
    public int position;

    public class StatusVideoPagerAdaptor extends PagerAdapter {
        public final Context context;
        public final LayoutInflater inflater;
        public List items = new ArrayList<>();

        /**
         * The adapter keeps the list it is given, not a copy, so later changes to videoUris show
         * up on notifyDataSetChanged.
         */
        public StatusVideoPagerAdaptor(Context context, List<Uri> items) {
            this.context = context;
            this.items = items;
            inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the inflated root view, so this cast needs status_video_item to
            // have a RelativeLayout root.
            return view == ((RelativeLayout) object);
        }

        /**
         * The objects passed in are page Views while items holds Uris, so indexOf never matches.
         * Every page is then reported as POSITION_NONE and rebuilt on notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            int index = items.indexOf(object);
            if (index == -1)
                return POSITION_NONE;
            else
                return index;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView = inflater.inflate(
                    R.layout.status_video_item,
                    container, false
            );
            previewImage = itemView.findViewById(R.id.iv_preview);
            videoSetButton = itemView.findViewById(R.id.rlVideSet);
            videoSetButton.setOnClickListener(new StatusPreviewVideoClickListener(this));
            // Glide is given the video Uri and loads a still frame from it as the page thumbnail.
            Glide.with(context).load((Uri) items.get(position)).
                    listener(new ThumbnailRequestListener()).into(previewImage);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((RelativeLayout) object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // The view pager calls this for the page in front, so the shared fields end up on that
            // page after neighbours were inflated.
            previewImage = ((View) object).findViewById(R.id.iv_preview);
            videoSetButton = ((View) object).findViewById(R.id.rlVideSet);
        }
    }

    /**
     * Builds a fresh player for videoUris at position, prepares it, sets it to start once buffered
     * and shows the PlayerView above the pager.
     */
    public void playVideo() {
        if (player != null)
            player.release();
        player = new SimpleExoPlayer.Builder(activity).build();
        player.setMediaItem(MediaItem.fromUri((Uri)videoUris.get(position)));
        player.prepare();
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        playerView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        viewPager.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
    }
    @Override
    public void onBackPressed() {
        // A first back press while the player is visible stops playback and restores the page's
        // thumbnail and play control. Only a back press with the player hidden leaves the
        // activity.
        if (playerView.getVisibility()==View.VISIBLE){
            player.stop();
            videoSetButton.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        }
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_preview_video);
        activity = StatusPreviewVideoActivity.this;
        backButton = findViewById(R.id.imageBtnBack);

        // For "ur" and "ar", the back arrow is mirrored by a 180-degree rotation.
        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar"))
            backButton.setRotation(180);

        shareButton = findViewById(R.id.IvShare);
        viewPager = findViewById(R.id.viewPager);
        playerView = findViewById(R.id.ivPreview);


        // For devices running Android 11 or higher
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            if (Common.STATUS_DIRECTORY.exists()) {
                Uri mUri = Uri.parse(
                        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
                );

                ArrayList<DocumentFile> files = new ArrayList<>();
                DocumentFile mDocumentFile = DocumentFile.fromTreeUri(activity, mUri);
                // The tree is used only if it is an existing, readable and writable directory;
                // otherwise files is set to null and no videos are added.
                if (mDocumentFile != null && mDocumentFile.exists() && mDocumentFile.isDirectory() && mDocumentFile.canRead() && mDocumentFile.canWrite()) {
                    Collections.addAll(files, mDocumentFile.listFiles());
                } else {
                    files = null;
                }

                if (files != null && files.size() > 0) {
                    Arrays.sort(new ArrayList[]{files});
                    for (int i = 0; i < files.size(); i++) {
                        // Logs every listed document's path under the tag "path", including the
                        // ones that are not videos.
                        Log.i("path", " " + files.get(i).getUri().getPath());
                        Uri item = files.get(i).getUri();
                        // Only names ending in ".mp4", matched case-sensitively, become pages.
                        if (files.get(i).getName().endsWith(".mp4")) {
                            videoUris.add(item);
                        }
                    }
                }
            }

        }

        // For devices running Android 10 or lower
        else {
            File allFiles;
            // Android 10 lists STATUS_DIRECTORY, and earlier versions list STATUS_DIRECTORY_.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
                allFiles = Common.STATUS_DIRECTORY;
            else
                allFiles = Common.STATUS_DIRECTORY_;
            if (allFiles.exists()) {
                File[] files = allFiles.listFiles();
                videoUris.clear();
                if (files != null && files.length > 0) {
                    // Orders the files by their natural path order before the ".mp4" filter.
                    Arrays.sort(files);

                    for (File file : files) {
                        if (file.getName().endsWith(".mp4")) {
                            Uri uri = Uri.fromFile(file);
                            videoUris.add(uri);
                        }
                    }
                }
            }
        }
        pagerAdaptor = new StatusVideoPagerAdaptor(this, videoUris);
        viewPager.setAdapter(pagerAdaptor);
        // Stored in the field, not a local, so playVideo can start from the item the user opened.
        position = getIntent().getExtras().getInt("position");
        viewPager.setCurrentItem(position);
        pagerAdaptor.notifyDataSetChanged();
        // Back and share go through VideoShareClickListener with codes 0 and 1, and page changes
        // go to StatusPreviewPageListener.
        backButton.setOnClickListener(new VideoShareClickListener(this,0));
        shareButton.setOnClickListener(new VideoShareClickListener(this,1));
        viewPager.setOnPageChangeListener(new StatusPreviewPageListener(this));

    }

    @Override
    public void onResume() {
        // play() resumes any existing player whether or not it was playing when the activity
        // paused.
        if (player != null)
            player.play();
        super.onResume();

    }
    @Override
    public void onPause() {
        // Pauses only a player that is playing, so a stopped or idle one is left alone.
        if (player != null && player.isPlaying())
            player.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releasing frees the decoder, and clearing the field makes later null checks skip the
        // dead player.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
