/*
 * Gives a SecondaryAdListener load, cached-state and show operations for one location, all routed
 * to a lazily obtained SecondaryAdCacheManager. Each public method first checks for the main
 * thread. From any other thread, load and show post a FlagTask to a main-looper handler and
 * return, and isCached returns false. On the main thread, a location flagged as failed ends with
 * an AdCallbackRunnable on the manager's handler plus a logged event. A location that is not
 * flagged reaches the manager's load, or its show when cached.
 */
package ads.cache

import ads.core.AdCallbackRunnable
import ads.core.SecondaryAdCacheManager
import app.core.ToggleState
import app.tasks.FlagTask
import common.HandlerUtils
import common.LazyFactory
import listeners.SecondaryAdListener
import sdk.AdConfig
import sdk.AdUtils
import android.os.Handler
import android.os.Looper

class SecondaryCachedAdRequest(override val location: String, val callback: SecondaryAdListener, val config: AdConfig) : CachedAd(callback), AdLoadedCallback {
    /**
     * The value is cast to SecondaryAdCacheManager at each read, and every read happens after the
     * main-thread check.
     */
    val cache = LazyFactory.create(ToggleState(this, 15))
    val handler: Handler = HandlerUtils.createAsync(Looper.getMainLooper())

    fun load() {
        if (!AdUtils.isMainThread()) {
            try {
                handler.post(FlagTask(true, this, 4))
                return Unit
            } catch (e: Exception) {
                e.toString()
                return
            }
        }
        val secondaryAdCacheManager = cache.value as SecondaryAdCacheManager
        val callback = callback
        val str = location

        // A failed location never reaches the manager's load; the listener gets code 0 through the
        // manager's handler, and the event is logged with 2 as its second argument.
        if (secondaryAdCacheManager.hasFailed(str)) {
            secondaryAdCacheManager.handler.post(AdCallbackRunnable(callback, this, 0))
            secondaryAdCacheManager.logEvent("cache_finish_failure", 2, str)
            return
        }

        secondaryAdCacheManager.load(this, callback, str)
    }

    fun isCached(): Boolean = if (AdUtils.isMainThread()) {
        (cache.value as SecondaryAdCacheManager).isCached(location)
    } else {
        // A false here can mean the call came from the wrong thread, not that nothing is cached.
        false
    }

    fun show() {
        if (!AdUtils.isMainThread()) {
            try {
                handler.post(FlagTask(false, this, 4))
            } catch (e: Exception) {
                e.toString()
            }
            return
        }
        val secondaryAdCacheManager = cache.value as SecondaryAdCacheManager

        val callback = callback
        val str = location

        // The failure check precedes the cached check, so code 1 wins over code 2, and show runs
        // only when neither applies.
        if (secondaryAdCacheManager.hasFailed(str)) {
            secondaryAdCacheManager.handler.post(AdCallbackRunnable(callback, this, 1))
            secondaryAdCacheManager.logEvent("show_finish_failure", 2, str)
            return
        }
        if (!secondaryAdCacheManager.isCached(str)) {
            secondaryAdCacheManager.handler.post(AdCallbackRunnable(callback, this, 2))
        } else {
            secondaryAdCacheManager.show(this, callback)
        }
    }
}
