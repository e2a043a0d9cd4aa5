/*
 * Orders files by last-modified time, oldest first, comparing millisecond timestamps with
 * Long.compare.
 */
package app.media.listeners;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedOrderComparator implements Comparator<File> {

    public final int mode;

    public FileModifiedOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(File file1, File file2) {
        // Missing or unreadable files report zero, so they sort before every existing file.
        return Long.compare(file1.lastModified(), file2.lastModified());
    }
}
