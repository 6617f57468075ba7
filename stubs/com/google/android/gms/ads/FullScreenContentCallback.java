/* Stand-in for Google Mobile Ads, which is not served by a package registry: serves no ad; a load reports that it failed. */
package com.google.android.gms.ads;

/**
 * Events of a full screen ad. Never called here, since no ad is ever loaded.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
