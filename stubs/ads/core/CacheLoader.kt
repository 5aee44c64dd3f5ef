// Stand-in for the Chartboost SDK's ad unit loader.
package ads.core

open class CacheLoader
