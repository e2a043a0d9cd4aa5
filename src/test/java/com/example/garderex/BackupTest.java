package com.example.garderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.FileObserver;

import com.example.garderex.database.Repository;
import com.example.garderex.service.DetectorService;
import com.example.garderex.service.ObserverStarter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

import backup.RecursiveFileObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Backup service. DetectorService is started as MainActivity1 starts it; its BackupTask runs
 * ObserverStarter on the service's executor and the service keeps no other reference to the task,
 * so the test hands the service an executor (the kind BackupTask makes when it has none) that notes
 * the starter it is given; the observers are then reached through the task's own fields.
 * Robolectric delivers no inotify events (its FileObserver reports only create, modify and delete),
 * so the tests deliver to the folder's observer the event the system sends when WhatsApp has
 * written a file (CLOSE_WRITE with the file's name), as FileObserver.onEvent receives it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    File images = Common.whatsAppFolderImage;
    NotingExecutor executor = new NotingExecutor();

    @Before
    public void setUp() throws IOException {
        // The app computes its folders once per JVM; Robolectric gives each test a new storage root.
        // Put the root back where the app's statics point.
        File root = images;
        for (int i = 0; i < 6; i++) root = root.getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        images.mkdirs();
        Common.whatsAppFolderVideo.mkdirs();
    }

    @After
    public void tearDown() {
        executor.shutdownNow();
        if (executor.starter != null && executor.starter.task.imageObserver != null) executor.starter.task.imageObserver.stopObserver();
    }

    /** Image backup allowed -> a new WhatsApp image is copied to "Whats Delete" and recorded; videos are not. */
    @Test
    public void newImageIsBackedUpAndRecorded() throws Exception {
        new SharedPref(RuntimeEnvironment.getApplication()).putBoolean(SharedPref.IS_IMAGE_BACKUP_ALLOWED, true);
        ObserverStarter starter = startService();
        assertNull(starter.task.videoObserver);

        File image = write(new File(images, "IMG-backup-1.jpg"), "picture");
        deliver(starter.task.imageObserver.fileObserver, images, FileObserver.CLOSE_WRITE, image.getName());

        File copy = new File(image.getPath().replaceFirst("WhatsApp", "Whats Delete"));
        assertTrue(copy.getPath().startsWith(Common.folder.getPath()));
        assertEquals("picture", new String(Files.readAllBytes(copy.toPath())));
        assertEquals(1, Repository.INSTANCE.findFile(image.getName(), image.getPath()));
        File video = write(new File(Common.whatsAppFolderVideo, "VID-backup-1.mp4"), "movie");
        assertFalse(new File(video.getPath().replaceFirst("WhatsApp", "Whats Delete")).exists());
    }

    /** Only a finished file is copied; a new subfolder is watched too; a later scheduled run keeps the observer. */
    @Test
    public void onlyWrittenFilesAreCopiedAndNewSubfoldersAreWatched() throws Exception {
        new SharedPref(RuntimeEnvironment.getApplication()).putBoolean(SharedPref.IS_IMAGE_BACKUP_ALLOWED, true);
        ObserverStarter starter = startService();
        RecursiveFileObserver observer = starter.task.imageObserver.fileObserver;

        File partial = write(new File(images, "IMG-backup-2.jpg"), "half");
        deliver(observer, images, FileObserver.CREATE, partial.getName());
        assertFalse(new File(partial.getPath().replaceFirst("WhatsApp", "Whats Delete")).exists());
        assertEquals(0, Repository.INSTANCE.findFile(partial.getName(), partial.getPath()));

        File sent = new File(images, "Sent");
        assertTrue(sent.mkdir());
        deliver(observer, images, FileObserver.CREATE | 0x40000000 /* IN_ISDIR */, "Sent");
        File inSent = write(new File(sent, "IMG-backup-3.jpg"), "sent picture");
        deliver(observer, sent, FileObserver.CLOSE_WRITE, inSent.getName());
        assertEquals("sent picture", new String(Files.readAllBytes(new File(inSent.getPath().replaceFirst("WhatsApp", "Whats Delete")).toPath())));

        starter.run();
        assertSame(observer, starter.task.imageObserver.fileObserver);
    }

    /** Creates and starts DetectorService (startForegroundService's create + start command) and waits for its first observer run. */
    ObserverStarter startService() throws InterruptedException {
        ServiceController<DetectorService> controller = Robolectric.buildService(DetectorService.class).create();
        controller.get().executor = executor;
        controller.startCommand(0, 1);
        assertTrue(executor.ran.await(5, TimeUnit.SECONDS));
        return executor.starter;
    }

    /** Hands the event to the observer of the folder, as the system reports it (name relative to the folder). */
    static void deliver(RecursiveFileObserver observer, File folder, int event, String name) {
        for (FileObserver each : observer.observers.toArray(new FileObserver[0])) {
            RecursiveFileObserver.DirectoryObserver directory = (RecursiveFileObserver.DirectoryObserver) each;
            if (directory.directory.equals(folder.getPath())) {
                directory.onEvent(event, name);
                return;
            }
        }
        throw new AssertionError("no observer for " + folder);
    }

    static File write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    /** The service's executor, noting the ObserverStarter it schedules and when a run has finished. */
    static class NotingExecutor extends ScheduledThreadPoolExecutor {
        volatile ObserverStarter starter;
        final CountDownLatch ran = new CountDownLatch(1);

        NotingExecutor() {
            super(1);
        }

        @Override
        public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            starter = (ObserverStarter) command;
            return super.scheduleWithFixedDelay(command, initialDelay, delay, unit);
        }

        @Override
        protected void afterExecute(Runnable runnable, Throwable thrown) {
            ran.countDown();
        }
    }
}
