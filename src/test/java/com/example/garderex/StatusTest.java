package com.example.garderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.Utillss.Commonn;
import com.example.garderex.acitivity.MainstatusActivity;
import com.example.garderex.acitivity.StatusPreviewImageActivity;
import com.example.garderex.acitivity.StatusPreviewVideoActivity;
import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivityy;
import com.example.garderex.acitivity.StatusSavedVideoPreviewActivity;
import com.example.garderex.fragment.SavedFilesFragmenttt;
import com.example.garderex.fragment.StatusImageFragment;
import com.example.garderex.fragment.StatusVideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Status saver and saved statuses on SDK 35 (API 30+ paths).
 * <p>
 * Robolectric has no external-storage documents provider and no MediaStore provider, and only SDK
 * 35's android-all is available offline. So two small providers stand for the system's:
 * {@link StatusDocs} (authority com.android.externalstorage.documents) serves the real folder
 * Android/media/com.whatsapp/WhatsApp/Media/.Statuses through DocumentsContract's column contract,
 * once the user has picked it; {@link Media} (authority media) gives a saved file's MediaStore id by
 * its path and answers MediaStore.createDeleteRequest. The tests answer the delete request the way
 * the system does: on RESULT_OK the items are deleted, then the app's result callback runs.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    static final Uri TREE = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");

    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app computes its folders once per JVM (statics), while Robolectric gives each test new
        // storage folders and keeps the public Download folder apart from the storage root. As on a
        // device, put the storage root above both of the app's folders and Download where the app's
        // statics point; FileProvider's static root cache starts empty in a new process.
        StatusDocs.root = Common.STATUS_DIRECTORY;
        for (int i = 0; i < 6; i++) StatusDocs.root = StatusDocs.root.getParentFile();
        File root = StatusDocs.root;
        while (!Commonn.StatusSavour.getPath().startsWith(root.getPath() + File.separator)) root = root.getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(Commonn.StatusSavour.getParentFile().getParentFile().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        clear(Common.STATUS_DIRECTORY);
        clear(Commonn.StatusSavour);
        Common.STATUS_DIRECTORY.mkdirs();
        SavedFilesFragmenttt.isMultiSelection = false;
        SavedFilesFragmenttt.selectedFiles.clear();

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", StatusDocs.root, "Internal storage", UserHandle.of(0), "mounted")
                        .setIsPrimary(true).setIsEmulated(true).build());
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        StatusDocs.granted = true;
        Robolectric.buildContentProvider(StatusDocs.class).create("com.android.externalstorage.documents");
        Media.paths.clear();
        Media.requested = null;
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
    }

    /** Home -> status icon -> folder grant (request 101) -> tabs list the statuses -> download -> Saved tab. */
    @Test
    public void grantedStatusesAreListedAndDownloadedIntoTheSavedTab() throws Exception {
        StatusDocs.granted = false;
        status("s1.jpg", "image-one");
        status("v1.mp4", "video-one");
        status(".nomedia", "");

        MainActivity1 home = Robolectric.buildActivity(MainActivity1.class).setup().get();
        idle();
        home.findViewById(R.id.IVstatus).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnStausPremission).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(101, picker.requestCode);
        // the user picks .Statuses: the system grants the tree and answers with its uri
        StatusDocs.granted = true;
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(TREE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainstatusActivity.class.getName(), next.getComponent().getClassName());

        MainstatusActivity status = Robolectric.buildActivity(MainstatusActivity.class, next).setup().get();
        layout(status);
        assertEquals(List.of(doc("s1.jpg")), StatusImageFragment.imagesList);
        assertEquals(List.of(doc("v1.mp4")), StatusVideoFragment.videoList);
        RecyclerView images = status.findViewById(R.id.recyclerViewImage);
        images.getChildAt(0).findViewById(R.id.downloadImage).performClick();
        layout(status);
        File saved = new File(Commonn.StatusSavour, "s1.jpg");
        assertEquals("image-one", new String(Files.readAllBytes(saved.toPath())));
        assertEquals(app.getString(R.string.save), ((TextView) images.getChildAt(0).findViewById(R.id.text)).getText().toString());
        // the updateMediaSaved broadcast reloads the Saved tab
        RecyclerView savedList = status.findViewById(R.id.recyclerViewSavedFiles);
        assertEquals(1, savedList.getAdapter().getItemCount());
        assertEquals(saved.getPath(), SavedFilesFragmenttt.savedFilesList.get(0).getFilePath());
        RecyclerView videos = status.findViewById(R.id.recyclerViewVideo);
        videos.getChildAt(0).findViewById(R.id.downloadImage).performClick();
        layout(status);
        assertEquals("video-one", new String(Files.readAllBytes(new File(Commonn.StatusSavour, "v1.mp4").toPath())));
        assertEquals(2, savedList.getAdapter().getItemCount());
    }

    /** Status previews: a tapped status opens at its own item (grid and preview sort alike), swipes, plays, shares. */
    @Test
    public void statusPreviewsOpenAtTheTappedItemSwipePlayAndShare() throws Exception {
        status("a.jpg", "newest").setLastModified(3_000_000L);
        status("b.jpg", "middle").setLastModified(2_000_000L);
        status("c.jpg", "oldest").setLastModified(1_000_000L);
        status("v.mp4", "video");
        MainstatusActivity status = Robolectric.buildActivity(MainstatusActivity.class).setup().get();
        layout(status);

        RecyclerView images = status.findViewById(R.id.recyclerViewImage);
        images.getChildAt(1).findViewById(R.id.ivThumbnail).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("position", -1));
        StatusPreviewImageActivity image = Robolectric.buildActivity(StatusPreviewImageActivity.class, open).setup().get();
        idle();
        assertEquals(1, image.viewPager.getCurrentItem());
        assertEquals(open.getParcelableExtra("file", Uri.class), sharedStream(image, "image/*"));
        image.viewPager.setCurrentItem(2);
        assertEquals(StatusImageFragment.imagesList.get(2), sharedStream(image, "image/*"));

        RecyclerView videos = status.findViewById(R.id.recyclerViewVideo);
        videos.getChildAt(0).findViewById(R.id.ivThumbnail).performClick();
        StatusPreviewVideoActivity video = Robolectric.buildActivity(StatusPreviewVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        MediaTest.backBeforePlay(video, video.playerView);
        videos.getChildAt(0).findViewById(R.id.ivThumbnail).performClick();
        video = Robolectric.buildActivity(StatusPreviewVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        video.findViewById(R.id.rlVideSet).performClick();
        assertEquals(View.VISIBLE, video.playerView.getVisibility());
        assertEquals(doc("v.mp4"), video.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(doc("v.mp4"), sharedStream(video, "video/*"));
        MediaTest.backWhilePlaying(video, video.playerView);
    }

    /** Saved preview: Saved tab -> tapped item -> share, swipe, play, delete through the system's delete request. */
    @Test
    public void savedPreviewSharesSwipesPlaysAndDeletes() throws Exception {
        saved("img.jpg").setLastModified(1_000_000L);
        File video = saved("vid.mp4");
        video.setLastModified(2_000_000L);
        MainstatusActivity status = Robolectric.buildActivity(MainstatusActivity.class,
                new Intent(app, MainstatusActivity.class).putExtra("FromSavedFilesPreview", true)).setup().get();
        layout(status);
        assertEquals(2, status.viewPager.getCurrentItem());
        RecyclerView savedList = status.findViewById(R.id.recyclerViewSavedFiles);
        savedList.getChildAt(1).performClick();
        StatusSavedIamgesVideoPreviewActivityy preview = Robolectric.buildActivity(StatusSavedIamgesVideoPreviewActivityy.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        MediaTest.backBeforePlay(preview, preview.playerView);
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("FromSavedFilesPreview", false)); // back to the Saved tab
        savedList.getChildAt(1).performClick();
        preview = Robolectric.buildActivity(StatusSavedIamgesVideoPreviewActivityy.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(1, preview.viewPager.getCurrentItem());
        assertEquals(app.getString(R.string.image_preview), ((TextView) preview.findViewById(R.id.PreviewText)).getText().toString());
        assertTrue(sharedStream(preview, "image/*").toString().endsWith("/img.jpg"));

        preview.viewPager.setCurrentItem(0);
        idle();
        assertEquals(app.getString(R.string.video_preview), ((TextView) preview.findViewById(R.id.PreviewText)).getText().toString());
        preview.playButton.performClick();
        assertEquals(View.VISIBLE, preview.playerView.getVisibility());
        assertEquals(video.getPath(), preview.player.getCurrentMediaItem().localConfiguration.uri.toString());

        preview.findViewById(R.id.iVDelete).performClick();
        assertEquals(List.of(Media.item(MediaStore.Video.Media.getContentUri("external"), video)), Media.requestedUris());
        Media.answer(preview, Activity.RESULT_OK);
        assertEquals(1, preview.statusItems.size());
        assertEquals(1, SavedFilesFragmenttt.savedFilesList.size());
        assertTrue(SavedFilesFragmenttt.savedFilesList.get(0).getFilePath().endsWith("/img.jpg"));
        assertEquals("deletedActivityImagesVideos", lastBroadcast());
        MediaTest.backWhilePlaying(preview, preview.playerView);
        // The single-video preview, opened without its path, closes instead of crashing.
        assertTrue(Robolectric.buildActivity(StatusSavedVideoPreviewActivity.class).setup().get().isFinishing());
    }

    /** Saved tab: share a row; select rows by long-press and tap; a refused delete keeps them, an accepted one removes them. */
    @Test
    public void savedTabSharesAndDeletesSelectedRows() throws Exception {
        File first = saved("one.jpg");
        first.setLastModified(2_000_000L);
        File second = saved("two.mp4");
        second.setLastModified(1_000_000L);
        MainstatusActivity status = Robolectric.buildActivity(MainstatusActivity.class,
                new Intent(app, MainstatusActivity.class).putExtra("FromSavedFilesPreview", true)).setup().get();
        layout(status);
        RecyclerView savedList = status.findViewById(R.id.recyclerViewSavedFiles);

        savedList.getChildAt(0).findViewById(R.id.share).performClick();
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("image/jpg", send.getType());
        assertEquals(Uri.fromFile(first), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        savedList.getChildAt(0).performLongClick();
        layout(status);
        savedList.getChildAt(1).performClick();
        layout(status);
        View deleteBar = status.findViewById(R.id.deleteContainer);
        assertEquals(View.VISIBLE, deleteBar.getVisibility());
        assertEquals(View.VISIBLE, savedList.getChildAt(1).findViewById(R.id.simpleCheckedBox).getVisibility());

        deleteBar.performClick();
        Media.answer(status, Activity.RESULT_CANCELED);
        assertEquals(2, SavedFilesFragmenttt.savedFilesList.size());

        deleteBar.performClick();
        assertEquals(List.of(Media.item(MediaStore.Images.Media.getContentUri("external"), first),
                Media.item(MediaStore.Video.Media.getContentUri("external"), second)), Media.requestedUris());
        Media.answer(status, Activity.RESULT_OK);
        layout(status);
        assertEquals(0, savedList.getAdapter().getItemCount());
        assertFalse(SavedFilesFragmenttt.isMultiSelection);
        assertEquals(View.GONE, deleteBar.getVisibility());
        assertEquals("deletedVideos", lastBroadcast());
    }

    /** Clicks the screen's share button and returns the shared stream (the chooser's inner SEND intent). */
    Uri sharedStream(Activity activity, String type) {
        activity.findViewById(R.id.IvShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(type, send.getType());
        return send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    String lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1).getAction();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void layout(Activity activity) {
        idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    static Uri doc(String name) {
        return DocumentsContract.buildDocumentUriUsingTree(TREE, "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses/" + name);
    }

    static File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    static File saved(String name) throws IOException {
        return write(new File(Commonn.StatusSavour, name), name);
    }

    /** A status file in .Statuses; its document's stream is served through Robolectric's resolver
     * (closing a ParcelFileDescriptor stream fails under Robolectric on Java 17 without --add-opens java.base/java.io). */
    File status(String name, String text) throws IOException {
        File file = write(new File(Common.STATUS_DIRECTORY, name), text);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(doc(name), () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return file;
    }

    static void clear(File dir) {
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }

    /** A provider that only answers queries (and calls). */
    public abstract static class ReadOnlyProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The external-storage documents provider for the granted tree: document ids are "primary:" +
     * the path under the storage root the app's folders are built on; a tree's children are listed
     * at .../children.
     */
    public static class StatusDocs extends ReadOnlyProvider {
        static boolean granted;
        static File root;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{Document.COLUMN_DOCUMENT_ID,
                    Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS});
            if (!granted) return cursor;
            String id = DocumentsContract.getDocumentId(uri);
            File file = new File(root, id.substring("primary:".length()));
            if (uri.getPath().endsWith("/children")) {
                File[] children = file.listFiles();
                if (children != null) for (File child : children) row(cursor, id + "/" + child.getName(), child);
            } else if (file.exists()) {
                row(cursor, id, file);
            }
            return cursor;
        }

        static void row(MatrixCursor cursor, String id, File file) {
            boolean dir = file.isDirectory();
            cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id)
                    .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                    .add(Document.COLUMN_MIME_TYPE, dir ? Document.MIME_TYPE_DIR : file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg")
                    .add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                    .add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_DELETE | (dir ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE));
        }
    }

    /** MediaStore as far as the app asks it: _ID by _data (files are indexed by path), and delete requests. */
    public static class Media extends ReadOnlyProvider {
        static final List<String> paths = new ArrayList<>();
        static ClipData requested;

        static long id(File file) {
            if (!paths.contains(file.getPath())) paths.add(file.getPath());
            return paths.indexOf(file.getPath()) + 1;
        }

        static Uri item(Uri collection, File file) {
            return ContentUris.withAppendedId(collection, id(file));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
            if ("_data=?".equals(selection) && new File(args[0]).exists()) cursor.addRow(new Object[]{id(new File(args[0]))});
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            assertEquals("create_delete_request", method);
            requested = extras.getParcelable("clip_data", ClipData.class);
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("delete_request"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        static List<Uri> requestedUris() {
            List<Uri> uris = new ArrayList<>();
            for (int i = 0; i < requested.getItemCount(); i++) uris.add(requested.getItemAt(i).getUri());
            return uris;
        }

        /** The system's answer to the delete request the activity launched: on OK the items are deleted first. */
        static void answer(Activity activity, int resultCode) {
            if (resultCode == Activity.RESULT_OK) {
                for (Uri uri : requestedUris()) new File(paths.get((int) ContentUris.parseId(uri) - 1)).delete();
            }
            shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode, resultCode, null);
            idle();
        }
    }
}
