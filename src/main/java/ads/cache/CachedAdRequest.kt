/*
 * Loads, checks and shows the ad for one location on behalf of a listener, delegating to an
 * AdCacheManager. When a load or show call comes from another thread, it is posted to a
 * main-looper handler and the call returns. On the main thread, a location the manager reports as
 * failed is turned away: a callback runnable goes onto the manager's handler and a failure event
 * is logged. Otherwise load goes straight to the manager, and show goes to the manager only if the
 * location is cached.
 */
package ads.cache

import ads.core.AdCacheManager
import ads.core.CachedAdCallbackRunnable
import app.core.ToggleState
import app.tasks.FlagTask
import common.HandlerUtils
import common.LazyFactory
import listeners.CachedAdListener
import sdk.AdConfig
import sdk.AdUtils
import android.os.Handler
import android.os.Looper

class CachedAdRequest(override val location: String, val callback: CachedAdListener, val config: AdConfig) : CachedAd(callback), AdLoadedCallback {
    /**
     * The lazy value is cast to AdCacheManager at every use, and each method reads it only after
     * confirming it is on the main thread.
     */
    val cache = LazyFactory.create(ToggleState(this, 14))
    /**
     * Used only for calls made off the main thread: load posts FlagTask(true, this, 3) and show
     * posts FlagTask(false, this, 3).
     */
    val handler: Handler = HandlerUtils.createAsync(Looper.getMainLooper())

    fun load() {
        if (!AdUtils.isMainThread()) {
            try {
                handler.post(FlagTask(true, this, 3))
                return Unit
            } catch (e: Exception) {
                e.toString()
                return
            }
        }
        val adCacheManager = cache.value as AdCacheManager
        val callback = callback
        val str = location

        if (adCacheManager.hasFailed(str)) {
            adCacheManager.handler.post(CachedAdCallbackRunnable(callback, this, 0))
            adCacheManager.logEvent("cache_finish_failure", 1, str)
            return
        }

        adCacheManager.load(this, callback, str)
    }

    fun isCached(): Boolean = if (AdUtils.isMainThread()) {
        (cache.value as AdCacheManager).isCached(location)
    } else {
        // Off the main thread this answers false without touching the manager.
        false
    }

    fun show() {
        if (!AdUtils.isMainThread()) {
            try {
                handler.post(FlagTask(false, this, 3))
            } catch (e: Exception) {
                e.toString()
            }
            return
        }
        val adCacheManager = cache.value as AdCacheManager

        val callback = callback
        val str = location

        // The failure check comes first, so a failed location posts code 1 even if it is cached;
        // code 2 is posted only for an uncached, non-failed location.
        if (adCacheManager.hasFailed(str)) {
            adCacheManager.handler.post(CachedAdCallbackRunnable(callback, this, 1))
            adCacheManager.logEvent("show_finish_failure", 1, str)
            return
        }
        if (!adCacheManager.isCached(str)) {
            adCacheManager.handler.post(CachedAdCallbackRunnable(callback, this, 2))
        } else {
            adCacheManager.show(this, callback)
        }
    }
}
