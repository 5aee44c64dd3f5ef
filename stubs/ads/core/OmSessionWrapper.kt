// Stand-in for the Chartboost SDK's OM session tracker: which quartiles were sent, and media events when enabled.
package ads.core

class OmSessionWrapper(val bundle: OmSessionBundle, val omEnabled: Boolean) {
    var firstQuartileSent = false
    var midpointSent = false
    var thirdQuartileSent = false
    var completeSent = false

    fun signal(message: String): OmMediaEvents? = if (omEnabled) bundle.mediaEvents else null

    fun release() {
        bundle.session?.finish()
    }
}
