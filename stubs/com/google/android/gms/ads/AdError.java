/* Stand-in for Google Mobile Ads, which is not served by a package registry: serves no ad; a load reports that it failed. */
package com.google.android.gms.ads;

/**
 * Why an ad could not be loaded or shown.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
