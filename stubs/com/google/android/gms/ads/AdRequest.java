// Stand-in for the ads SDK's AdRequest: the SDK is an ad service and is not rebuilt here.
// It carries no targeting; it only lets the app build a request and hand it to AdView.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    /**
     * The SDK's Builder has setters such as addKeyword; this one has none.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
