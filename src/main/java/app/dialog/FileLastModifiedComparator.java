/*
 * Orders File objects by last-modified time, oldest first, through the raw Comparator interface.
 */
package app.dialog;

import java.io.File;
import java.util.Comparator;

public final class FileLastModifiedComparator implements Comparator {
    public final int order;

    public FileLastModifiedComparator(int i) {
        this.order = i;
    }

    /**
     * Long.compare avoids the overflow that subtracting timestamps could cause. Both order values
     * give ascending order, and File.lastModified returns 0 for missing files, so those sort
     * first.
     */
    public final int compareByModified(File file, File file2) {
        switch (this.order) {
            case 0:
                return Long.compare(file.lastModified(), file2.lastModified());
            default:
                return Long.compare(file.lastModified(), file2.lastModified());
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                return compareByModified((File) obj, (File) obj2);
            default:
                return compareByModified((File) obj, (File) obj2);
        }
    }
}
