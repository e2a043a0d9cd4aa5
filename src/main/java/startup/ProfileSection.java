/*
 * Holds one section's version, its bytes and whether they are compressed; the array is stored as
 * given, not copied.
 */
package startup;

public final class ProfileSection {
    public final byte[] data;
    public final boolean compressed;
    public final int version;

    public ProfileSection(int version, byte[] data, boolean compressed) {
        this.version = version;
        this.data = data;
        this.compressed = compressed;
    }
}
