// Stand-in for the Chartboost SDK's cache configuration (the endpoint a cache request goes to).
package ads.core

class CacheConfig(val url: String)
