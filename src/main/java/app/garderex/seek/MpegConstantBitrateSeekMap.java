/*
 * Seek map for constant-bitrate MPEG audio that takes bitrate and frame size from a frame header.
 */
package app.garderex.seek;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;

public final class MpegConstantBitrateSeekMap extends ConstantBitrateSeekMap implements DataEndSeekMap {
    public MpegConstantBitrateSeekMap(long j, long j2, MpegAudioUtil.Header header, boolean z) {
        // header.bitrate and header.frameSize set the fixed byte rate the parent uses to convert
        // between time and position; z is passed through unchanged.
        super(j, j2, header.bitrate, header.frameSize, z);
    }

    @Override
    public long getTimeUs(long position) {
        // Delegates to getTimeUsAtPosition, which turns a byte offset into microseconds at that
        // constant rate.
        return getTimeUsAtPosition(position);
    }

    @Override
    public final long getDataEndPosition() {
        return -1;
    }
}
