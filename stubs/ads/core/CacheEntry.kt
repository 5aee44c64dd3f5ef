// Stand-in for the Chartboost SDK's cached ad unit (the parsed ad response kept for a location).
package ads.core

open class CacheEntry(val name: String = "")
