// Stand-in for the Chartboost SDK's cached-ad type under its renamed name (an ad at a location).
package ads

interface CachedAd {
    val location: String
}
