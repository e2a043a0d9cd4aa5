/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): ads never fill, so the app's own no-ad branch runs. */
package com.google.android.gms.ads;

/** Type of NativeAd.getMediaContent() and MediaView.setMediaContent(...). */
public interface MediaContent {
    VideoController getVideoController();
}
