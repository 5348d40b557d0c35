package com.google.android.gms.ads;

/** Stand-in for the ad library's request, built by AdRequest.Builder. */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
