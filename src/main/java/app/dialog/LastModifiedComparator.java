package app.dialog;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    public final int variant;
    public LastModifiedComparator(final int variant){
        this.variant = variant;
    }
    public final int compareByModified(File f, File s){
        switch (this.variant){
            case 0:
                if (f.lastModified() < s.lastModified()) return -1;
                else if (f.lastModified() > s.lastModified()) return 1;
                else return 0;
            default:
                return Long.compare(f.lastModified(), s.lastModified());
        }
    }

    @Override
    public final int compare(final Object f, final Object s) {
        switch (this.variant){
            case 0:
                return compareByModified((File) f, (File) s);
            default:
                return compareByModified((File)f, (File)s);
        }
    }
}
