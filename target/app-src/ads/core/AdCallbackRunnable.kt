package ads.core

import ads.cache.SecondaryCachedAdRequest
import ads.callbacks.AdEventCallback
import ads.events.LoadError
import ads.events.LoadEvent
import ads.events.ShownError
import ads.events.ShownEvent

class AdCallbackRunnable(
    @JvmField val listener: AdEventCallback,
    @JvmField val ad: SecondaryCachedAdRequest,
    @JvmField val callbackType: Int
) : Runnable {
    override fun run() {
        // Type 0 reports a load with error 5. Every other type reports a shown event, with error 2
        // for type 1 and 6 otherwise.
        when (callbackType) {
            0 -> {
                listener.onAdLoaded(LoadEvent(ad), LoadError(5))
            }
            1 -> {
                listener.onAdShown(ShownEvent(ad), ShownError(2))
            }
            else -> {
                listener.onAdShown(ShownEvent(ad), ShownError(6))
            }
        }
    }
}
