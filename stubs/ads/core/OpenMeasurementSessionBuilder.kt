// Stand-in for the Open Measurement SDK's session builder used by Chartboost: configuration, context and media events of a session.
package ads.core

import android.webkit.WebView

class OpenMeasurementSessionBuilder {
    fun createAdSessionConfiguration(mediaType: Int): Any = mediaType

    fun createAdSessionContext(
        partner: Any,
        customReferenceData: String,
        verificationScriptResources: List<*>,
        isOmEnabled: Boolean,
        mediaType: Int,
        webView: WebView
    ): Any = listOf(partner, customReferenceData, verificationScriptResources, isOmEnabled, mediaType)

    fun createMediaEvents(mediaType: Int, adSession: OmAdSession): OmMediaEvents = OmMediaEvents(adSession)
}
