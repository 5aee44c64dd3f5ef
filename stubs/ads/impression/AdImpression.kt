// Stand-in for the Chartboost SDK's ad impression: one shown ad, its views, creative and presentation type.
package ads.impression

import ads.core.AdContext
import ads.core.ImpressionContainer

open class AdImpression(val location: String = "") {
    class Creative(val mediaType: Int)

    @JvmField
    var container: ImpressionContainer? = null

    @JvmField
    var adContext: AdContext? = null

    @JvmField
    var creative: Creative = Creative(0)

    @JvmField
    var presentationType: Int = 0
}
