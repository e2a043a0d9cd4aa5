/*
 * Orders keys by major, then by minor when the majors are equal; label and key play no part in the
 * order.
 */
package app.sorting;

public final class SortKey implements Comparable {
    public final int major;
    public final int minor;
    public final String label;
    public final String key;

    public SortKey(int major, int minor, String label, String key) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.key = key;
    }

    @Override
    public final int compareTo(Object o) {
        SortKey other = (SortKey) o;
        int otherMajor = other.major;
        int diff = this.major - otherMajor;
        // Example: majors 2 and 2 with minors 7 and 3 give a diff of 0, then 7 - 3 = 4, so this
        // key sorts after the other.
        return diff == 0 ? minor - other.minor : diff;
    }
}
