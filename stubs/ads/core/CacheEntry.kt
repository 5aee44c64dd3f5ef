// Stand-in for the Chartboost SDK's cached ad unit (the parsed ad response kept for a location).
package ads.core

open class CacheEntry(
    val cacheKey: String = "",
    val preloadUrl: String? = null,
    val preloadKey: String? = null
) {
    val hasPreload: Boolean
        get() = preloadUrl != null
}
