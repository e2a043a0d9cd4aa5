package app.dialog;

import android.util.SparseArray;

public abstract class MediaFilters {
    public final static SparseArray filters;
    static{
        filters = new SparseArray(1);
        filters.put(0, "_all");
    }
}
