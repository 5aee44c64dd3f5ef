// Stand-in for the Chartboost SDK's posted error callback of an interstitial: type 0 a load with error 5, type 1 a show
// with error 2, other types a show with error 6.
package ads.core

import ads.cache.CachedAdRequest
import ads.events.CacheError
import ads.events.CacheEvent
import ads.events.ShowError
import ads.events.ShowEvent
import listeners.CachedAdListener

class CachedAdCallbackRunnable(
    val listener: CachedAdListener,
    val ad: CachedAdRequest,
    val callbackType: Int
) : Runnable {
    override fun run() {
        when (callbackType) {
            0 -> listener.onAdLoaded(CacheEvent(ad), CacheError(5))
            1 -> listener.onAdShown(ShowEvent(ad), ShowError(2))
            else -> listener.onAdShown(ShowEvent(ad), ShowError(6))
        }
    }
}
