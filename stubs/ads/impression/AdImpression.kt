// Stand-in for the Chartboost SDK's ad impression: one shown ad, its container view and presentation type.
package ads.impression

import ads.core.ImpressionContainer

open class AdImpression(val location: String = "") {
    @JvmField
    var container: ImpressionContainer? = null

    @JvmField
    var presentationType: Int = 0
}
