package backup;

import android.os.FileObserver;

import com.example.garderex.service.WhatsAppFileObserver;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Watches a folder and all its subfolders: one FileObserver per directory, each reporting the full
 * path to {@link #onEvent}. A file written and closed (CLOSE_WRITE) or moved in (MOVED_TO) is backed
 * up through WhatsAppFileObserver.backupFile; a directory created or moved in gets watched as well.
 */
public class RecursiveFileObserver extends FileObserver {
    public static final int MASK = FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO | FileObserver.CREATE;

    public final WhatsAppFileObserver observer;
    public final String path;
    public final List<FileObserver> observers = new ArrayList<>();

    public RecursiveFileObserver(WhatsAppFileObserver observer, String path) {
        super(path, MASK);
        this.observer = observer;
        this.path = path;
    }

    @Override
    public synchronized void startWatching() {
        watchTree(path);
    }

    @Override
    public synchronized void stopWatching() {
        for (FileObserver directoryObserver : observers) {
            directoryObserver.stopWatching();
        }
        observers.clear();
    }

    // Starts one observer for the directory and one for each directory below it.
    public synchronized void watchTree(String root) {
        Deque<File> directories = new ArrayDeque<>();
        directories.push(new File(root));
        while (!directories.isEmpty()) {
            File directory = directories.pop();
            File[] children = directory.listFiles();
            if (children == null) {
                continue;
            }
            FileObserver directoryObserver = new DirectoryObserver(directory.getPath());
            observers.add(directoryObserver);
            directoryObserver.startWatching();
            for (File child : children) {
                if (child.isDirectory()) {
                    directories.push(child);
                }
            }
        }
    }

    /** event is a FileObserver event; fullPath is the absolute path of the file it concerns. */
    @Override
    public void onEvent(int event, String fullPath) {
        if (fullPath == null) {
            return;
        }
        int kind = event & FileObserver.ALL_EVENTS;
        if (new File(fullPath).isDirectory()) {
            if (kind == FileObserver.CREATE || kind == FileObserver.MOVED_TO) {
                watchTree(fullPath);
            }
        } else if (kind == FileObserver.CLOSE_WRITE || kind == FileObserver.MOVED_TO) {
            WhatsAppFileObserver.backupFile(observer, fullPath);
        }
    }

    /** Observer of one directory; passes each event on with the file's full path. */
    public class DirectoryObserver extends FileObserver {
        public final String directory;

        public DirectoryObserver(String directory) {
            super(directory, MASK);
            this.directory = directory;
        }

        @Override
        public void onEvent(int event, String name) {
            RecursiveFileObserver.this.onEvent(event, name == null ? null : directory + File.separator + name);
        }
    }
}
