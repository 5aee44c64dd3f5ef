// Stand-in for the Google Mobile Ads SDK (AdMob), with only the members the app calls: loads report loaded on the main looper, shows report shown, paid, reward and dismissed; no network.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
