/*
 * A value record of four numbers saved to and loaded from a small binary file. writeTo and
 * readFrom use the same fixed order: version, count, timestamp, size. These go as two big-endian
 * ints then two longs, 24 bytes in all, so a file written by one reads back equal through the
 * other. equals and hashCode cover the same four fields.
 */
package startup;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ProfileHeader {
    public final int entryCount;
    public final int formatVersion;
    public final long sourceSize;
    public final long sourceTimestamp;

    public ProfileHeader(int formatVersion, int entryCount, long sourceTimestamp, long sourceSize) {
        this.formatVersion = formatVersion;
        this.entryCount = entryCount;
        this.sourceTimestamp = sourceTimestamp;
        this.sourceSize = sourceSize;
    }

    public static ProfileHeader readFrom(File file) throws IOException {
        // A file shorter than 24 bytes throws EOFException; the stream is closed either way.
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new ProfileHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(),
                    dataInputStream.readLong());
        }
    }

    public final void writeTo(File file) throws IOException {
        // The delete result is ignored; opening the FileOutputStream creates or truncates the file
        // regardless.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.formatVersion);
            dataOutputStream.writeInt(this.entryCount);
            dataOutputStream.writeLong(this.sourceTimestamp);
            dataOutputStream.writeLong(this.sourceSize);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ProfileHeader)) {
            return false;
        }
        ProfileHeader profileHeader = (ProfileHeader) obj;
        if (this.entryCount != profileHeader.entryCount
                || this.sourceTimestamp != profileHeader.sourceTimestamp
                || this.formatVersion != profileHeader.formatVersion
                || this.sourceSize != profileHeader.sourceSize) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal headers hash equal. The argument
        // order differs from equals but only needs to stay fixed.
        return Objects.hash(
                this.entryCount,
                this.sourceTimestamp,
                this.formatVersion,
                this.sourceSize);
    }
}
