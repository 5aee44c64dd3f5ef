// Stand-in for the Chartboost SDK's pending load of one location.
package ads.core

class AdLoadRequest(val uiSlot: String) {
    var adUnit: CacheEntry? = null
}
