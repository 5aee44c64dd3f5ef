// Stand-in for the Chartboost SDK's ad impression: one shown ad at a location.
package ads.impression

open class AdImpression(val location: String = "")
