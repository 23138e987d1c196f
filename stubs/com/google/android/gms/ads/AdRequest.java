/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a request for an ad, built
 * as the app builds it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
