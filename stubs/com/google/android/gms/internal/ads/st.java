// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): the Open Measurement owner.
package com.google.android.gms.internal.ads;

public enum st { NATIVE, JAVASCRIPT, NONE }
