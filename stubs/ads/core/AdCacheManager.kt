// Stand-in for the Chartboost SDK's ad cache of one ad type: a load reports loaded on the main looper and caches the
// location, a show of a cached location reports shown and uses it up; no network.
package ads.core

import ads.cache.AdLoadedCallback
import ads.callbacks.AdCallback
import ads.events.CacheEvent
import ads.events.ShowError
import ads.events.ShowEvent
import android.os.Handler
import android.os.Looper

open class AdCacheManager {
    val handler = Handler(Looper.getMainLooper())
    private val cached = HashSet<String>()
    private val failed = HashSet<String>()
    val events = mutableListOf<String>()

    fun hasFailed(location: String): Boolean = location in failed

    fun markFailed(location: String) {
        failed.add(location)
    }

    fun isCached(location: String): Boolean = location in cached

    fun logEvent(name: String, adType: Int, location: String) {
        events.add("$name:$adType:$location")
    }

    fun load(ad: AdLoadedCallback, callback: AdCallback, location: String) {
        handler.post {
            cached.add(location)
            callback.onAdLoaded(CacheEvent(ad), null)
        }
    }

    fun show(ad: AdLoadedCallback, callback: AdCallback) {
        val location = ad.location
        handler.post {
            if (cached.remove(location)) {
                callback.onAdShown(ShowEvent(ad), null)
            } else {
                callback.onAdShown(ShowEvent(ad), ShowError(2))
            }
        }
    }

    companion object {
        @JvmStatic
        val interstitials = AdCacheManager()
    }
}
