// Stand-in for the Chartboost SDK's ad interface: an ad at a location.
package ads.cache

interface AdLoadedCallback {
    val location: String
}
