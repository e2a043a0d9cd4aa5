/* Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter (not served by any registry here): only its class literal is used, as the key of AdRequest.Builder.addNetworkExtrasBundle. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
