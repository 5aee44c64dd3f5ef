// Stand-in for the Chartboost SDK's rewarded ad cache: the same cache as AdCacheManager, for rewarded ads.
package ads.core

class SecondaryAdCacheManager : AdCacheManager() {
    companion object {
        @JvmStatic
        val rewarded = SecondaryAdCacheManager()
    }
}
