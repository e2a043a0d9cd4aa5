/*
 * Extends SeekMap with a data end position and a byte-to-time lookup.
 */
package app.garderex.seek;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface DataEndSeekMap extends SeekMap {
    long getDataEndPosition();

    long getTimeUs(long j);
}
