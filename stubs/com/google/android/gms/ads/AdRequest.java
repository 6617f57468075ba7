/* Stand-in for Google Mobile Ads, which is not served by a package registry: serves no ad; a load reports that it failed. */
package com.google.android.gms.ads;

/**
 * Carries no targeting. It is only built and handed to a load.
 */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
