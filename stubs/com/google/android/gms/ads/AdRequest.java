// Stand-in for Google Mobile Ads' AdRequest (the ad service is not served here and is not rebuilt):
// a request carries nothing; only its Builder is called.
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
