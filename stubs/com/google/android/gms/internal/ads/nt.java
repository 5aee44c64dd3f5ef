// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): the Open Measurement ad session context type.
package com.google.android.gms.internal.ads;

public enum nt { HTML, NATIVE, JAVASCRIPT }
