// Stand-in for the Google Mobile Ads SDK (AdMob), with only the members the app calls: loads report loaded on the main looper, shows report shown, paid, reward and dismissed; no network.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
