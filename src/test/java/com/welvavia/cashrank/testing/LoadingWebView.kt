package com.welvavia.cashrank.testing

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * A WebView whose pages finish loading (Robolectric's loads nothing by itself), as a device's would:
 * the host's part for web visits, used by the launcher and the tests through @Config(shadows = ...).
 */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @Implementation
    override fun loadUrl(url: String) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url)
    }
}
