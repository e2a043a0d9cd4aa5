/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): ads never fill, so the app's own no-ad branch runs. */
package com.google.android.gms.ads.initialization;

/** Status handed to OnInitializationCompleteListener; the stand-in SDK has no mediation adapters. */
public final class InitializationStatus {
}
