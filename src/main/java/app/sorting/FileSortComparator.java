package app.sorting;

import androidx.documentfile.provider.DocumentFile;

import java.util.Comparator;

/**
 * Orders status documents by modification time, oldest first. The grid (kind 4) and the preview
 * (kind 3) sort with it so that a position means the same file in both; the kind does not affect
 * the order.
 */
public final class FileSortComparator implements Comparator<DocumentFile> {

    public final int kind;

    public FileSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DocumentFile file1, DocumentFile file2) {
        return Long.compare(file1.lastModified(), file2.lastModified());
    }
}
