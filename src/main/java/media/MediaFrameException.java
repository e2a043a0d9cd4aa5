/*
 * Carries an error type that picks the message. Type 2 gives a fixed composite-cause heading from
 * getMessage. The string constructor sets type 0 and keeps its own text, and any other type uses
 * the frame-retrieval text.
 */
package media;

public final class MediaFrameException
        extends RuntimeException {
    public final int errorType;

    public MediaFrameException(int errorType) {
        super(errorType != 2 ? "MediaMetadataRetriever failed to retrieve a frame without throwing, check the adb logs for .*MetadataRetriever.* prior to this exception for details" : null);
        this.errorType = errorType;
    }

    public MediaFrameException(String message) {
        super(message);
        this.errorType = 0;
    }

    @Override
    public String getMessage() {
        String message;
        switch (this.errorType) {
            default: {
                message = super.getMessage();
                break;
            }
            case 2: {
                message = "Chain of Causes for CompositeException In Order Received =>";
            }
        }
        return message;
    }
}
