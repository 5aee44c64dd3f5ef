// Stand-in for GMS ConnectionResult: the status code c (0 success).
package com.google.android.gms.common;

public class ConnectionResult {
    public final int c;

    public ConnectionResult(int statusCode) {
        this.c = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + c + "}";
    }
}
