package com.example.garderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.Utillss.Commonn;
import com.example.garderex.acitivity.InstaMediaActivity;
import com.example.garderex.acitivity.InstagramImageViewActivity;
import com.example.garderex.acitivity.InstagramVideoViewActivity;
import com.example.garderex.acitivity.MediaActivity;
import com.example.garderex.acitivity.MessengerImageViewActivity;
import com.example.garderex.acitivity.MessengerMediaActivity;
import com.example.garderex.acitivity.MessengerVideoViewActivity;
import com.example.garderex.adaptor.AudioItemAdapter;
import com.example.garderex.adaptor.VoiceAdaptor;
import com.example.garderex.fragment.InstagramImagesFragment;
import com.example.garderex.fragment.InstagramVideoFragment;
import com.example.garderex.fragment.MessengerImageFragment;
import com.example.garderex.fragment.MessengerVideoFragment;
import com.example.garderex.fragment.WhatAppMediaImageFragment;
import com.example.garderex.fragment.WhatsAppMediaVideoFragment;
import com.example.garderex.fragment.WhatsAppMediaVoiceFragment;
import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ui.AudioItemViewHolder;

/** Media files in the folders the app reads -> the media screens' grids -> viewers -> share / play. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {
    private static final String AUTHORITY = "com.unseen.messenger.unseenread.garderex.provider";
    private static final long T = 1_700_000_000_000L;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Commonn / Common fixed their folders when first loaded (maybe in an earlier test): make that root
        // this test's external storage again, empty.
        File root = Commonn.InstaFolderImage.getParentFile().getParentFile();
        delete(root);
        assertTrue(root.mkdirs());
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        assertTrue("Common was loaded on another root", Common.whatsAppFolderVoice.getPath().startsWith(root.getPath()));
        // FileProvider keeps each authority's roots in a static cache: drop an earlier test's roots.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Robolectric.setupContentProvider(FileProvider.class); // as the manifest declares it
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
    }

    @Test
    public void whatsAppImages_homeIconGridNewestFirst_pictureViewOpensAtTap_swipeAndShare() throws Exception {
        File dir = Commonn.whatsAppFolderImage;
        File old = image(dir, "IMG-1.jpg", T), mid = image(dir, "IMG-2.png", T + 1000), young = image(dir, "IMG-3.jpeg", T + 2000);
        file(dir, "notes.txt", T + 3000); // newest, but no image: neither grid nor viewer may count it
        MediaActivity media = open(MediaActivity.class, fromHome(R.id.IVMedia, "com.whatsapp"));
        WhatAppMediaImageFragment grid = (WhatAppMediaImageFragment) media.pageAdapter.getItem(0);
        waitUntil(() -> grid.imageAdapter.getItemCount() == 3);
        assertEquals(paths(young, mid, old), grid.imageAdapter.paths);

        tap(grid.imageRecycler, 1);
        PictureView viewer = open(PictureView.class, next(PictureView.class));
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertEquals(mid.getPath(), viewer.imagePaths.get(1));
        viewer.viewPager.setCurrentItem(2); // swipe to the oldest
        viewer.IvShare.performClick();
        assertShares("image/*", old);
    }

    @Test
    public void whatsAppVideos_gridToVideoView_playsTappedVideoAndShares() throws Exception {
        File dir = Commonn.whatsAppFolderVideo;
        File old = file(dir, "VID-1.mp4", T), young = file(dir, "VID-2.mp4", T + 1000);
        MediaActivity media = open(MediaActivity.class, new Intent(app, MediaActivity.class).putExtra("from", "Vid"));
        assertEquals(1, media.viewPager.getCurrentItem());
        WhatsAppMediaVideoFragment grid = (WhatsAppMediaVideoFragment) media.pageAdapter.getItem(1);
        waitUntil(() -> grid.videoAdapter.getItemCount() == 2);
        assertEquals(paths(young, old), grid.videoAdapter.paths);

        tap(grid.videoRecycler, 1);
        VideoView viewer = open(VideoView.class, next(VideoView.class));
        backBeforePlay(viewer, viewer.playerView);
        tap(grid.videoRecycler, 1);
        viewer = open(VideoView.class, next(VideoView.class));
        assertEquals(1, viewer.viewPager.getCurrentItem());
        viewer.playToggle.performClick();
        assertEquals(View.VISIBLE, viewer.playerView.getVisibility());
        assertPlays(viewer.player, old);
        viewer.shareButton.performClick();
        assertShares("video/*", old);
        backWhilePlaying(viewer, viewer.playerView);
    }

    @Test
    public void whatsAppVoiceNotes_listNewestFirst_playPauseSeekAndShare() throws Exception {
        File dir = new File(Common.whatsAppFolderVoice, "202401"); // voice notes sit in dated sub-folders
        File old = file(dir, "PTT-1.opus", T), young = file(dir, "PTT-2.opus", T + 1000);
        for (File f : new File[]{old, young}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        MediaActivity media = open(MediaActivity.class, new Intent(app, MediaActivity.class).putExtra("from", "audio"));
        assertEquals(2, media.viewPager.getCurrentItem());
        WhatsAppMediaVoiceFragment voice = (WhatsAppMediaVoiceFragment) media.pageAdapter.getItem(2);
        waitUntil(() -> voice.audioAdapter != null && voice.audioAdapter.getItemCount() == 2);
        AudioItemAdapter adapter = voice.audioAdapter;
        assertEquals(young.getPath(), adapter.mediaList.get(0).getFilePath());

        AudioItemViewHolder row = (AudioItemViewHolder) holder(voice.voiceRecycler, 1);
        row.playPauseButton.performClick();
        assertTrue(adapter.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(old.getPath()), shadowOf(adapter.mediaPlayer).getDataSource());
        row.playPauseButton.performClick();
        assertFalse(adapter.mediaPlayer.isPlaying());
        row.onProgressChanged(row.progressBar, 400, true); // the seek bar reports a drag to its listener, the row
        idle();
        assertEquals(400, adapter.mediaPlayer.getCurrentPosition());
        row.shareButton.performClick();
        assertShares("audio/*", old);

        // The other voice-note list binds each row to its note, so its play button plays that note.
        VoiceAdaptor voiceAdaptor = new VoiceAdaptor(app, adapter.mediaList);
        VoiceAdaptor.ViewHolder voiceRow = voiceAdaptor.createViewHolder(voice.voiceRecycler, 0);
        voiceAdaptor.bindViewHolder(voiceRow, 1);
        voiceRow.playPauseButton.performClick();
        assertTrue(voiceAdaptor.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(old.getPath()), shadowOf(voiceAdaptor.mediaPlayer).getDataSource());
    }

    @Test
    public void whatsAppVoiceNotes_aNoteThePlayerCannotOpen_leavesTheListIdle() throws Exception {
        file(new File(Common.whatsAppFolderVoice, "202401"), "PTT-9.opus", T); // no media info: the player cannot open it
        MediaActivity media = open(MediaActivity.class, new Intent(app, MediaActivity.class).putExtra("from", "audio"));
        WhatsAppMediaVoiceFragment voice = (WhatsAppMediaVoiceFragment) media.pageAdapter.getItem(2);
        waitUntil(() -> voice.audioAdapter != null && voice.audioAdapter.getItemCount() == 1);
        ((AudioItemViewHolder) holder(voice.voiceRecycler, 0)).playPauseButton.performClick();
        assertNull(voice.audioAdapter.mediaPlayer);
        assertEquals(RecyclerView.NO_POSITION, voice.audioAdapter.playingPosition);
    }

    @Test
    public void videoView_withNoVideos_shareStartsNothing() {
        VideoView viewer = open(VideoView.class, new Intent(app, VideoView.class).putExtra("position", 0));
        viewer.shareButton.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void instagramMedia_homeIconGridsToViewers_shareAndPlay() throws Exception {
        File oldImage = image(Commonn.InstaFolderImage, "a.jpg", T), youngImage = image(Commonn.InstaFolderImage, "b.png", T + 1000);
        File oldVideo = file(Commonn.InstaFolderVideo, "a.mp4", T), youngVideo = file(Commonn.InstaFolderVideo, "b.mp4", T + 1000);
        InstaMediaActivity media = open(InstaMediaActivity.class, fromHome(R.id.IVStatusInsta, "com.instagram.android"));
        InstagramImagesFragment images = fragment(media, InstagramImagesFragment.class);
        InstagramVideoFragment videos = fragment(media, InstagramVideoFragment.class);
        waitUntil(() -> images.adapter.getItemCount() == 2 && videos.adapter.getItemCount() == 2);
        assertEquals(paths(youngImage, oldImage), images.adapter.imagePaths);
        assertEquals(paths(youngVideo, oldVideo), videos.adapter.videoPaths);

        tap(images.recyclerView, 1);
        InstagramImageViewActivity imageViewer = open(InstagramImageViewActivity.class, next(InstagramImageViewActivity.class));
        assertEquals(1, imageViewer.viewPager.getCurrentItem());
        imageViewer.shareButton.performClick();
        assertShares("image/*", oldImage);

        tap(videos.recyclerView, 1);
        InstagramVideoViewActivity videoViewer = open(InstagramVideoViewActivity.class, next(InstagramVideoViewActivity.class));
        backBeforePlay(videoViewer, videoViewer.playerView);
        tap(videos.recyclerView, 1);
        videoViewer = open(InstagramVideoViewActivity.class, next(InstagramVideoViewActivity.class));
        assertEquals(1, videoViewer.viewPager.getCurrentItem());
        videoViewer.settingsButton.performClick(); // a page's play toggle
        assertPlays(videoViewer.player, oldVideo);
        videoViewer.shareButton.performClick();
        assertShares("video/*", oldVideo);
        backWhilePlaying(videoViewer, videoViewer.playerView);
    }

    @Test
    public void messengerMedia_homeIconGridsToViewers_shareAndPlay() throws Exception {
        File oldImage = image(Commonn.MessengerFolderImage, "a.jpg", T), youngImage = image(Commonn.MessengerFolderImage, "b.png", T + 1000);
        File oldVideo = file(Commonn.MessengerFolderVideo, "a.mp4", T), youngVideo = file(Commonn.MessengerFolderVideo, "b.mp4", T + 1000);
        MessengerMediaActivity media = open(MessengerMediaActivity.class, fromHome(R.id.IVMediaMessenger, "com.facebook.orca"));
        MessengerImageFragment images = fragment(media, MessengerImageFragment.class);
        MessengerVideoFragment videos = fragment(media, MessengerVideoFragment.class);
        assertEquals(paths(youngImage, oldImage), images.adaptor.images);
        assertEquals(paths(youngVideo, oldVideo), videos.adaptor.videos);

        tap(images.recyclerView, 1);
        MessengerImageViewActivity imageViewer = open(MessengerImageViewActivity.class, next(MessengerImageViewActivity.class));
        assertEquals(1, imageViewer.viewPager.getCurrentItem());
        imageViewer.shareButton.performClick();
        assertShares("image/*", oldImage);

        tap(videos.recyclerView, 1);
        MessengerVideoViewActivity videoViewer = open(MessengerVideoViewActivity.class, next(MessengerVideoViewActivity.class));
        backBeforePlay(videoViewer, videoViewer.playerView);
        tap(videos.recyclerView, 1);
        videoViewer = open(MessengerVideoViewActivity.class, next(MessengerVideoViewActivity.class));
        assertEquals(1, videoViewer.viewPager.getCurrentItem());
        videoViewer.settingsButton.performClick();
        assertPlays(videoViewer.player, oldVideo);
        videoViewer.shareButton.performClick();
        assertShares("video/*", oldVideo);
        backWhilePlaying(videoViewer, videoViewer.playerView);
    }

    @Test
    public void videoViewers_afterASwipe_playTheShownVideo() throws Exception {
        file(Commonn.whatsAppFolderVideo, "b.mp4", T + 1000);
        File whatsApp = file(Commonn.whatsAppFolderVideo, "a.mp4", T);
        file(Commonn.InstaFolderVideo, "b.mp4", T + 1000);
        File insta = file(Commonn.InstaFolderVideo, "a.mp4", T);
        file(Commonn.MessengerFolderVideo, "b.mp4", T + 1000);
        File messenger = file(Commonn.MessengerFolderVideo, "a.mp4", T);

        VideoView whatsAppViewer = open(VideoView.class, new Intent(app, VideoView.class).putExtra("position", 0));
        whatsAppViewer.viewPager.setCurrentItem(1);
        whatsAppViewer.playToggle.performClick();
        assertPlays(whatsAppViewer.player, whatsApp);
        InstagramVideoViewActivity instaViewer = open(InstagramVideoViewActivity.class,
                new Intent(app, InstagramVideoViewActivity.class).putExtra("videoIndex", 0));
        instaViewer.viewPager.setCurrentItem(1);
        instaViewer.settingsButton.performClick();
        assertPlays(instaViewer.player, insta);
        MessengerVideoViewActivity messengerViewer = open(MessengerVideoViewActivity.class,
                new Intent(app, MessengerVideoViewActivity.class).putExtra("videoIndex", 0));
        messengerViewer.viewPager.setCurrentItem(1);
        messengerViewer.settingsButton.performClick();
        assertPlays(messengerViewer.player, messenger);
    }

    @Test
    public void homeMediaIcons_withoutTheAppInstalled_toastAndOpenNothing() {
        MainActivity1 home = open(MainActivity1.class, new Intent(app, MainActivity1.class));
        drainStarted();
        home.findViewById(R.id.IVStatusInsta).performClick();
        idle();
        assertEquals(app.getString(R.string.instagram_is_not_install), ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.IVMediaMessenger).performClick();
        idle();
        assertEquals(app.getString(R.string.messenger_is_not_install), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void missingFolders_showNotFoundDirectory_andAnEmptyFolder_showsNoMedia() throws Exception {
        assertTrue(Commonn.whatsAppFolderImage.mkdirs()); // the image folder exists, but is empty
        MediaActivity media = open(MediaActivity.class, new Intent(app, MediaActivity.class).putExtra("from", "from"));
        WhatAppMediaImageFragment images = (WhatAppMediaImageFragment) media.pageAdapter.getItem(0);
        WhatsAppMediaVideoFragment videos = (WhatsAppMediaVideoFragment) media.pageAdapter.getItem(1);
        waitUntil(() -> videos.notFoundDirectoryLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, images.notFoundImageLayout.getVisibility());
        assertEquals(View.GONE, images.notFoundDirectoryLayout.getVisibility());
        assertEquals(0, images.imageAdapter.getItemCount());

        InstaMediaActivity insta = open(InstaMediaActivity.class, new Intent(app, InstaMediaActivity.class).putExtra("from", "from"));
        InstagramImagesFragment instaImages = fragment(insta, InstagramImagesFragment.class);
        assertEquals(View.VISIBLE, instaImages.notDirectoryLayout.getVisibility());
        MessengerMediaActivity messenger = open(MessengerMediaActivity.class, new Intent(app, MessengerMediaActivity.class).putExtra("from", "from"));
        MessengerVideoFragment messengerVideos = fragment(messenger, MessengerVideoFragment.class);
        assertEquals(View.VISIBLE, messengerVideos.notDirectoryLayout.getVisibility());
    }

    // ---- helpers ----

    private Intent fromHome(int iconId, String appPackage) {
        PackageInfo info = new PackageInfo();
        info.packageName = appPackage;
        shadowOf(app.getPackageManager()).installPackage(info);
        MainActivity1 home = open(MainActivity1.class, new Intent(app, MainActivity1.class));
        drainStarted();
        home.findViewById(iconId).performClick();
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals("from", intent.getStringExtra("from"));
        return intent;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private Intent next(Class<?> expected) {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void drainStarted() {
        idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder;
    }

    private static void tap(RecyclerView list, int position) {
        holder(list, position).itemView.findViewById(R.id.cardItem).performClick();
    }

    private void assertShares(String type, File file) throws Exception {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull("no share chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AUTHORITY, uri.getAuthority());
        // The app's FileProvider resolves the uri back to that file (its name and size).
        try (Cursor row = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(file.getName(), row.getString(row.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), row.getLong(row.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    /** A video viewer opens on its preview, the player gone; Back before Play returns to the list. */
    static void backBeforePlay(Activity viewer, View playerView) {
        assertEquals(View.GONE, playerView.getVisibility());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    /** Back while playing stops and shows the preview again; Back once more returns. */
    static void backWhilePlaying(Activity viewer, View playerView) {
        viewer.onBackPressed();
        assertEquals(View.GONE, playerView.getVisibility());
        assertFalse(viewer.isFinishing());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    private static void assertPlays(Player player, File file) {
        assertNotNull(player);
        assertEquals(Uri.parse(file.getPath()), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
    }

    private static List<String> paths(File... files) {
        List<String> out = new ArrayList<>();
        for (File f : files) out.add(f.getPath());
        return out;
    }

    private static File image(File dir, String name, long time) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertTrue(f.setLastModified(time));
        return f;
    }

    private static File file(File dir, String name, long time) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), ("bytes of " + name).getBytes());
        assertTrue(f.setLastModified(time));
        return f;
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
