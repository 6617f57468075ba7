/* Stand-in for Google Mobile Ads, which is not served by a package registry: serves no ad; a load reports that it failed. */
package com.google.android.gms.ads;

/**
 * Why an ad could not be loaded.
 */
public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
