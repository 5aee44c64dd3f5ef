// Stand-in for the Chartboost SDK's configuration received from its server.
package ads.core

open class MediaConfig(
    val settings: Any? = null,
    val isEnabled: Boolean = false,
    val webViewVersion: String = "",
    val configVariant: String? = null,
    val flags: Flags? = null
) {
    class Flags(val omEnabled: Boolean)
}
