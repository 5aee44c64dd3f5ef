// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): the Open Measurement creative type.
package com.google.android.gms.internal.ads;

public enum pt { DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO }
