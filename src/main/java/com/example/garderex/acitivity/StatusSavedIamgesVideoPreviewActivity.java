/*
 * Previews the saved images and videos of the Commonn.StatusSavour folder in one pager, with share
 * and delete. onCreate calls setViewPager to fill items with file paths in reversed
 * FileLastModifiedComparator order. It then calls setAdaptor, which builds the inner adapter,
 * opens the "position" extra and sets the title by media type. Image pages show the picture, and
 * video pages show a thumbnail whose play control leads to a single ExoPlayer. deleteItems removes
 * the current page's file: on Android 11 and above through a MediaStore delete request answered
 * via deleteLauncher, and below that through a confirmation dialog handled by
 * DeleteConfirmListener.
 */
package com.example.garderex.acitivity;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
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

import app.handlers.DeleteConfirmListener;
import app.handlers.SavedMediaClickListener;
import app.handlers.SavedMediaPageListener;
import app.callbacks.AdapterCallback;
import com.bumptech.glide.Glide;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utillss.Commonn;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatusSavedIamgesVideoPreviewActivity extends ThemeActivity {


    public static final int startIndex = 0;
    public ViewPager viewPager;
    public StatusVideoImagePagerAdaptor pagerAdaptor;
    public ImageView shareButton;
    public ImageView backButton;
    public SimpleExoPlayer player;
    public TextView previewTitle;
    public PlayerView playerView;
    public ImageView videoSetButton;
    /**
     * Path strings shared by the adapter (the same list instance), playVideo, setAdaptor and
     * deleteItems, so refilling it and calling notifyDataSetChanged updates the pager.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Captured from the pager at the start of deleteItems and used to choose which path to delete.
     */
    public int currentIndex;
    public ContentResolver contentResolver;
    public StatusSavedIamgesVideoPreviewActivity activity;
    /**
     * Registered in onCreate, before the activity starts, as registerForActivityResult requires.
     * Delete-request results go to AdapterCallback with code 15.
     */
    public ActivityResultLauncher deleteLauncher;
    public int position;

    public class StatusVideoImagePagerAdaptor extends PagerAdapter {
        public final Context context;
        public final LayoutInflater inflater;
        public List items = new ArrayList<>();

        /**
         * Keeps the given list itself, so it always reflects the activity's items.
         */
        public StatusVideoImagePagerAdaptor(Context context, List<String> items) {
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
            return view == ((RelativeLayout) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Page objects are Views and items holds Strings, so indexOf never matches and every
            // page comes back as POSITION_NONE, which makes notifyDataSetChanged rebuild them all.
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
                    R.layout.status_saved_image_video_item,
                    container, false
            );

             // imageView is a field of this adapter, declared below. Both it and the activity's
             // videoSetButton are overwritten for each inflated page until setPrimaryItem points
             // them back at the visible one.
             imageView = itemView.findViewById(R.id.ivPreview);
             videoSetButton = itemView.findViewById(R.id.rlVideSet);
            // The media type is guessed from the path's extension. A video gets a thumbnail and a
            // play toggle; any other file is loaded as a plain image.
            if (isVideoFile((String) items.get(position))) {
                Glide.with(context).load((String) items.get(position)).
                        listener(new StatusThumbnailRequestListener()).into(imageView);
                videoSetButton.setOnClickListener(new StatusVideoToggleClickListener(this));
            } else {
                // Hiding the control on image pages means only videos can be played.
                videoSetButton.setVisibility(View.GONE);
                Glide.with(context).load((String) items.get(position)).
                        listener(new PreviewRequestListener()).into(imageView);
            }

            container.addView(itemView);
            return itemView;
        }
        public ImageView imageView;

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((RelativeLayout) object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            imageView = ((View) object).findViewById(R.id.ivPreview);
            videoSetButton = ((View) object).findViewById(R.id.rlVideSet);
        }
    }

    public void setVideoView(VideoView mVideoView, ImageView mImageView) {
    }

    /**
     * items must hold more than position entries, or items.get(position) throws, so setViewPager
     * has to run first and the folder must have enough files.
     */
    public void setAdaptor() {
        pagerAdaptor = new StatusVideoImagePagerAdaptor(this, items);
        viewPager.setAdapter(pagerAdaptor);
        position = getIntent().getExtras().getInt("position");

        // The title follows the opened item: "a.mp4" gives the video title, and "a.jpg" gives the
        // image title.
        if (isVideoFile((String) items.get(position)))
            previewTitle.setText(getString(R.string.video_preview));
        else
            previewTitle.setText(getString(R.string.image_preview));
        viewPager.setCurrentItem(position);
        pagerAdaptor.notifyDataSetChanged();

    }

    /**
     * The stored path string is passed to MediaItem.fromUri, so a plain file path is what gets
     * played.
     */
    public void playVideo() {
        if (player != null)
            player.release();
        player = new SimpleExoPlayer.Builder(activity).build();
        player.setMediaItem(MediaItem.fromUri((String) items.get(position)));
        player.prepare();
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        playerView.setVisibility(View.VISIBLE);
    }



    public void hide() {
        viewPager.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
    }

    public StatusSavedIamgesVideoPreviewActivity() {
        new Handler();
    }


    /**
     * URLConnection guesses the type from the name's extension alone: "clip.mp4" yields
     * "video/mp4" and is true, while an unknown extension yields null and is false.
     */
    public boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public void onBackPressed() {
        // While a video is showing, back stops it and brings back the play control; otherwise the
        // activity closes.
        if (playerView.getVisibility()==View.VISIBLE){
            player.stop();
            videoSetButton.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saved_preview_iamge_video);
        activity = StatusSavedIamgesVideoPreviewActivity.this;
        viewPager = findViewById(R.id.viewPager);
        previewTitle = findViewById(R.id.PreviewText);
        backButton = findViewById(R.id.imageBtnBack);
        shareButton = findViewById(R.id.IvShare);
        playerView = findViewById(R.id.ivPreview);
        ImageView deleteButton = findViewById(R.id.iVDelete);

        deleteButton.setOnClickListener(new SavedMediaClickListener(this,0));


        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar"))
            backButton.setRotation(180);

        // setViewPager must fill items before setAdaptor reads it.
        setViewPager();
        setAdaptor();

        playerView.setOnClickListener(new SavedMediaClickListener(this,1));
        viewPager.setOnPageChangeListener(new SavedMediaPageListener(this));

        backButton.setOnClickListener(new SavedMediaClickListener(this,2));

        shareButton.setOnClickListener(new SavedMediaClickListener(this,3));
        deleteLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new AdapterCallback(this, 15));
    }

    public void setViewPager() {
        // If the folder is missing, items is left unchanged.
        if (Commonn.StatusSavour.exists()) {
            items.clear();
            File dir = new File(String.valueOf(Commonn.StatusSavour));

            File[] files = dir.listFiles();
            if (files != null && files.length != 0) {
                // The order is taken from FileLastModifiedComparator and then reversed by copying
                // from the end; for example, sorted [a, b, c] becomes [c, b, a].
                Arrays.sort(files, new app.media.listeners.FileLastModifiedComparator(9));
                // reverse the sorted order
                File[] files_ = new File[files.length];
                for (int i = 0; i < files.length; i++) {
                    files_[i] = files[files.length - 1 - i];
                }
                for (File item : files_) {
                    items.add(item.getPath());
                }

            }
        }

    }


    /**
     * Acts on the page in front at call time, splitting on SDK level because Android 11 and above
     * route deletion of media files through a MediaStore user-consent request.
     */
    public void deleteItems() {

        contentResolver = activity.getContentResolver();

        currentIndex = viewPager.getCurrentItem();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            long id = getFilePathToMediaID(((String) items.get(currentIndex)));
            // An id of 0 means no MediaStore row matched the path, so nothing is asked or deleted.
            if (id == 0)
                return;
            // The content URI is built in the Video or Images collection by extension, then given
            // the id from the Files query.
            Uri trashUri = ContentUris
                    .withAppendedId(isVideoFile((String) items.get(currentIndex))
                            ? MediaStore.Video.Media.getContentUri("external")
                            : MediaStore.Images.Media.getContentUri("external"), id);
            ArrayList<Uri> trashList = new ArrayList<>();
            trashList.add(trashUri);
            // The system shows its own consent screen, and the outcome reaches AdapterCallback
            // through deleteLauncher.
            PendingIntent pendingIntent = MediaStore
                    .createDeleteRequest(contentResolver, trashList);
            if (pendingIntent != null) {
                IntentSender intentSender = pendingIntent.getIntentSender();
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender).build();
                deleteLauncher.launch(intentSenderRequest);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog cannot be dismissed by tapping outside, so the user must choose Delete
            // (code 1) or Cancel (code 0).
            builder.setCancelable(false);
            builder.setTitle("Confirmation");
            builder.setMessage("Are you sure you want to delete this entry?");

            builder.setPositiveButton("Delete",new DeleteConfirmListener(this,1)).

            setNegativeButton("Cancel ", new DeleteConfirmListener(this,0));

            AlertDialog alert = builder.create();
            alert.show();
        }

    }

    /**
     * Looks up the MediaStore Files row whose DATA column equals the path exactly and returns its
     * _ID. With several matches the last row wins, and with no match or a null cursor the result
     * is 0.
     */
    public long getFilePathToMediaID(String filePath) {

        ContentResolver cr = activity.getContentResolver();

        Uri uri = MediaStore.Files.getContentUri("external");

        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{filePath};
        String[] projection = {MediaStore.Files.FileColumns._ID};
        Cursor cursor = cr.query(uri, projection, selection, selectionArgs, null);

        long idFromFilePath = 0;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The id column is read as a string and parsed to long.
                idFromFilePath = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
            }
            cursor.close();
        }
        return idFromFilePath;
    }

    @Override
    public void onResume() {
        // Resumes any existing player after the activity returns, even if the user had paused it.
        if (player != null)
            player.play();
        super.onResume();

    }

    @Override
    public void onPause() {
        // Pauses only a player that is playing.
        if (player != null && player.isPlaying())
            player.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releasing here and nulling the field keeps the player from outliving the activity.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

}
