// Stand-in for Play services' OAuth Scope (not served): c is the scope URI string under its R8 field name.
package com.google.android.gms.common.api;

public final class Scope {
    public final String c;

    public Scope(String scopeUri) {
        this.c = scopeUri;
    }
}
