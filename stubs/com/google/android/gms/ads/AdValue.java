// Stand-in for the Google Mobile Ads SDK (AdMob), with only the members the app calls: loads report loaded on the main looper, shows report shown, paid, reward and dismissed; no network.
package com.google.android.gms.ads;

/** What one impression earned, in micros of the currency. */
public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
