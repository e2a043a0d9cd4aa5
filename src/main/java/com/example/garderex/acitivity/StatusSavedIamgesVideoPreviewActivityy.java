/*
 * Shows the files in the Commonn.StatusSavour folder in a swipeable pager, opening at the page
 * given by the "position" extra. onCreate first loads the folder into statusItems, then builds a
 * pager adaptor over that same list, then wires the delete, player, back, share and page-change
 * handlers from app.handlers. Pages whose model is a video get a play button, and playVideo builds
 * a fresh ExoPlayer for the item at position and shows it in playerView; the lifecycle methods
 * pause, resume and release that player. Deleting acts on the page currently shown, through a
 * system MediaStore delete request on Android 11 and later or a local confirmation dialog before
 * that.
 */
package com.example.garderex.acitivity;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.model.StatusModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.callbacks.AdapterCallback;
import app.handlers.DeleteStatusDialogClickListener;
import app.handlers.SavedVideoClickListener;
import app.handlers.SavedVideoPageListener;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class StatusSavedIamgesVideoPreviewActivityy extends ThemeActivity {

    /**
     * Self reference, set in onCreate, that playVideo, setAdaptor and the delete code use as their
     * Context; it is null before onCreate runs.
     */
    public StatusSavedIamgesVideoPreviewActivityy activity;
    public ImageView backButton, shareButton;
    public TextView previewText;
    /**
     * Page index read from the intent in setAdaptor; playVideo uses it to choose the item, so it
     * must be a valid index into statusItems.
     */
    public int position;
    public static final int START_POSITION = 0;
    /**
     * The same list instance is handed to the pager adaptor, which stores the reference, so any
     * change here shows up in the pager once notifyDataSetChanged is called.
     */
    public final ArrayList<StatusModel> statusItems = new ArrayList<>();
    public StatusVideoImagePagerAdaptor pagerAdaptor;
    public ViewPager viewPager;
    /**
     * Filled in by the adaptor in instantiateItem and setPrimaryItem, so it refers to a page's
     * play button only after a page exists; onBackPressed reads it.
     */
    public ImageView playButton;
    public SimpleExoPlayer player;
    public PlayerView playerView;
    /**
     * Registered in onCreate because the activity result API only allows registration before the
     * activity starts.
     */
    public ActivityResultLauncher<IntentSenderRequest> deleteLauncher;

    /**
     * Records the page index that was current when deleteSelectedItem ran.
     */
    public int deleteIndex;

    public StatusSavedIamgesVideoPreviewActivityy() {
        new Handler();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saved_preview_iamge_video);
        activity = this;
        viewPager = findViewById(R.id.viewPager);
        previewText = findViewById(R.id.PreviewText);
        backButton = findViewById(R.id.imageBtnBack);
        shareButton = findViewById(R.id.IvShare);
        playerView = findViewById(R.id.ivPreview);

     ImageView   deleteBtn = findViewById(R.id.iVDelete);
        // The int given to SavedVideoClickListener picks its action: 0 is attached to delete, 1 to
        // the player view, 2 to back and 3 to share.
        deleteBtn.setOnClickListener(new SavedVideoClickListener(this, 0));

        // Turns the back arrow around for Urdu and Arabic; matches needs the whole stored language
        // code to equal "ur" or "ar".
        if ((new SharedPref(StatusSavedIamgesVideoPreviewActivityy.this).getLOCALE_LANGUAGE().matches("ur")) || (new SharedPref(StatusSavedIamgesVideoPreviewActivityy.this).getLOCALE_LANGUAGE().matches("ar"))) {

            backButton.setRotation(180);
        }

        // setViewPager must fill statusItems before setAdaptor, which reads the list's size and
        // its item at position.
        setViewPager();
        setAdaptor();

        this.deleteLauncher = registerForActivityResult(

                new ActivityResultContracts.StartIntentSenderForResult(), new AdapterCallback(this, 16));

        playerView.setOnClickListener(new SavedVideoClickListener(this, 1));


        viewPager.setOnPageChangeListener(new SavedVideoPageListener(this));

        backButton.setOnClickListener(new SavedVideoClickListener(this, 2));
        shareButton.setOnClickListener(new SavedVideoClickListener(this, 3));
    }


    /**
     * Decides from the file name alone: a name whose guessed MIME type starts with "video" returns
     * true, while an image type or an unknown extension, which yields null, returns false.
     */
    public boolean isVideoFile(String PATH) {


        String mimeType = URLConnection.guessContentTypeFromName(PATH);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Releases any earlier player before building a new one, so only one ExoPlayer holds decoders
     * at a time.
     */
    public void playVideo() {
        // for playing video on exoplayer

        if (player != null) {
            player.release();
        }
        player = new SimpleExoPlayer.Builder(activity).build();

        // statusItems.get(position) throws IndexOutOfBoundsException when the list is empty or
        // position is out of range.
        MediaItem item = MediaItem.fromUri(statusItems.get(position).getFilePath());

        // set media item
        player.setMediaItem(item);

        // to prepare the video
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
        // While the player view is showing, back stops playback and restores the play button
        // instead of leaving the screen.
        if (playerView.getVisibility() == View.VISIBLE) {
            player.stop();
            playButton.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        } else {
            // Leaves by starting MainstatusActivity with the boolean extra FromSavedFilesPreview
            // set, then finishes this activity so it does not stay on the back stack.
            startActivity(new Intent(this, MainstatusActivity.class).putExtra("FromSavedFilesPreview", true));
            finish();
        }
    }


    /**
     * Rebuilds statusItems only when the folder exists; if the folder is missing, the list keeps
     * whatever it already held.
     */
    public void setViewPager() {
        if (Commonn.StatusSavour.exists()) {
            statusItems.clear();
            File vd = new File(String.valueOf(Commonn.StatusSavour));
            // listFiles returns null when the path is not a readable directory, and the null check
            // covers that case along with an empty folder.
            File[] files = vd.listFiles();

            if (files != null && files.length != 0) {
                // Sorts with the comparator and then copies the result in reverse, so sorted files
                // [a, b, c] become [c, b, a].
                Arrays.sort(files, new app.media.listeners.FileLastModifiedComparator(10));

                // reverse the sorted order
                File[] list = new File[files.length];
                for (int i = 0; i < list.length; i++) {
                    list[i] = files[files.length - 1 - i];
                }
                for (File value : list) {
                    statusItems.add(new StatusModel(value, value.getPath()));
                }
            }
        }
    }


    /**
     * Needs intent extras: getExtras() is null without them and this line throws, while extras
     * that lack "position" give getInt's default of 0.
     */
    public void setAdaptor() {
        pagerAdaptor = new StatusVideoImagePagerAdaptor(activity, statusItems);
        viewPager.setAdapter(pagerAdaptor);
        position = getIntent().getExtras().getInt("position");

        // The empty check only guards the title lookup; a position at or beyond size() still
        // throws here.
        if (statusItems.size() > 0) {
            if (isVideoFile(statusItems.get(position).getFilePath())) {
                previewText.setText(getString(R.string.video_preview));
            } else {
                previewText.setText(getString(R.string.image_preview));
            }
        }

        // Select the starting page before notifyDataSetChanged, so the refresh happens with the
        // right current item.
        viewPager.setCurrentItem(position);

        pagerAdaptor.notifyDataSetChanged();
    }


    public void setVideoView(VideoView mVideoView, ImageView rlVideoPlay) {

    }

    /**
     * Pager adaptor that inflates one page per StatusModel and loads the file into its preview
     * with Glide; it works on the activity's statusItems list, not a copy.
     */
    public class StatusVideoImagePagerAdaptor extends PagerAdapter {
        public ImageView ivPreview;
        public final Context context;
        public final LayoutInflater inflater;
        public List<StatusModel> items = new ArrayList<>();

        public StatusVideoImagePagerAdaptor(Context context, List<StatusModel> items) {
            this.context = context;
            this.items = items;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * instantiateItem returns the page view itself as its key, so an identity check is enough;
         * the cast assumes the page layout's root is a RelativeLayout.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((RelativeLayout) object);
        }

        /**
         * The keys ViewPager passes in are page views, not StatusModel entries, so indexOf returns
         * -1 and this answers POSITION_NONE, which makes every notifyDataSetChanged destroy and
         * rebuild all live pages.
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
            // Inflated with attachToRoot false and then added by hand, because PagerAdapter
            // expects instantiateItem to add the view to the container itself.
            @SuppressLint("InflateParams")
            View itemView = inflater.inflate(R.layout.status_saved_image_video_item, container, false);
            StatusModel item = items.get(position);
            ivPreview = itemView.findViewById(R.id.ivPreview);
            playButton = itemView.findViewById(R.id.rlVideSet);

            // Only models flagged as video keep a play button with a toggle listener; image pages
            // hide it, and both kinds load the file path into ivPreview through Glide.
            if (item.isVideo) {
                Glide.with(context).load(items.get(position).getFilePath()).listener(new ProfileRequestListener()).into(ivPreview);
                playButton.setOnClickListener(new LegacyStatusVideoToggleClickListener(this));

            } else {
                playButton.setVisibility(View.GONE);
                Glide.with(context).load(items.get(position).getFilePath()).listener(new MediaRequestListener()).into(ivPreview);

            }
            // requireNonNull throws NullPointerException at once if no container was passed.
            Objects.requireNonNull(container).addView(itemView);
            return itemView;

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((RelativeLayout) object);
        }

        /**
         * instantiateItem leaves ivPreview and playButton on whichever page was built last, often
         * a neighbour the pager preloads, so they are pointed back at the page now shown.
         */
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            ivPreview = ((View) object).findViewById(R.id.ivPreview);
            playButton = ((View) object).findViewById(R.id.rlVideSet);
        }
    }

    /**
     * Restarts playback of an existing player when the screen comes back, continuing a video that
     * onPause paused.
     */
    @Override
    public void onResume() {
        if (player != null) {
            player.play();
        }
        super.onResume();
    }

    /**
     * Pauses only while playing, so a stopped player is left as it is.
     */
    @Override
    public void onPause() {
        if (player != null && player.isPlaying())
            player.pause();

        super.onPause();
    }

    /**
     * Releases the player and clears the field so a finished activity holds no player resources.
     */
    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }


    /**
     * Looks up the MediaStore Files row whose DATA column equals the path and returns its _ID, or
     * 0 when the cursor is null or no row matches.
     */
    public long imageFilePathToMediaID(String filePath) {
        ContentResolver cr = this.getContentResolver();
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.Files.FileColumns._ID}, selection, new String[]{filePath}, null);
        long fileID = 0;
        if (cursor != null) {
            // With several matching rows the loop keeps the last _ID it reads.
            while (cursor.moveToNext()) {
                int columnNo = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                String currentFileID = cursor.getString(columnNo);
                fileID = Long.parseLong(currentFileID);
            }
            cursor.close();
        }
        return fileID;
    }

    /**
     * Runs the same lookup as imageFilePathToMediaID, querying the Files table rather than a
     * video-only table, so it returns the same _ID for a given path.
     */
    public long videoFilePathToMediaID(String filePath) {

        ContentResolver cr = this.getContentResolver();
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.Files.FileColumns._ID}, selection, new String[]{filePath}, null);
        long fileID = 0;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int columnNo = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                String currentFileID = cursor.getString(columnNo);
                fileID = Long.parseLong(currentFileID);
            }
            cursor.close();
        }
        return fileID;
    }

    /**
     * The same path-to-_ID lookup, except that it uses activity's ContentResolver, so it needs
     * onCreate to have run.
     */
    public long getFilePathToMediaID(String filePath) {

        ContentResolver cr = activity.getContentResolver();
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.Files.FileColumns._ID}, selection, new String[]{filePath}, null);
        long fileID = 0;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int columnNo = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                String currentFileID = cursor.getString(columnNo);
                fileID = Long.parseLong(currentFileID);
            }
            cursor.close();
        }
        return fileID;
    }

    /**
     * Deletes the page that is shown now; both branches first store its index in deleteIndex.
     */
    public void deleteSelectedItem() {
        deleteIndex = viewPager.getCurrentItem();
        // From Android 11 (API 30) on, the delete goes through MediaStore.createDeleteRequest,
        // which produces a system confirmation the app launches instead of removing the file
        // itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            List<Uri> uris = new ArrayList<>();
            if (isVideoFile(statusItems.get(deleteIndex).getFilePath())) {
                uris.add(ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), videoFilePathToMediaID(statusItems.get(deleteIndex).getFilePath())));
            } else {
                uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), imageFilePathToMediaID(statusItems.get(deleteIndex).getFilePath())));
            }
            // The URI is the Video or Images collection with the looked-up ID appended, for
            // example ID 42 gives a URI ending in "/42"; an unmatched path appends 0.
            PendingIntent deleteIntent = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
            if (deleteIntent != null) {

                IntentSenderRequest r = new IntentSenderRequest.Builder(deleteIntent.getIntentSender()).build();
                deleteLauncher.launch(r);


            }

        } else {
            // Before Android 11 a non-cancelable dialog asks first, and
            // DeleteStatusDialogClickListener mode 1 is attached to Delete and mode 0 to Cancel.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("Confirmation");
            builder.setMessage("Are you sure you want to delete this entry?");
            builder.setPositiveButton("Delete", new DeleteStatusDialogClickListener(this, 1)).setNegativeButton("Cancel ", new DeleteStatusDialogClickListener(this, 0));

            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

}
