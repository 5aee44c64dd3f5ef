// Stand-in for an R8-named Google Mobile Ads SDK internal (not served): an Open Measurement ad session context.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class v1_2 {
    public v1_2(Y6_2 partner, WebView webView, String contentUrl, String customReferenceData, nt type) {}
}
