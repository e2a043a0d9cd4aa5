package util;

/** Builds document-tree URI strings for the status-folder grant (ActionClickListener kinds 1 and 8). */
public final class DocumentPathHelper {
    private DocumentPathHelper() {
    }

    /** Appends an encoded document path (e.g. "%3AAndroid%2Fmedia...") to a tree or document URI string. */
    public static String appendPath(String base, String path) {
        return base + path;
    }
}
