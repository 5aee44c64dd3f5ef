// Stand-in for the Chartboost SDK's ad unit loader: the state that load results update.
package ads.core

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each method only records one argument in a collection, and release clears the request's unit.
 */
open class CacheLoader(
    val cacheConfig: CacheConfig,
    val downloadManager: DownloadManager,
    val analytics: Any? = null
) {
    val activeRequests = AtomicBoolean(false)
    val preloader = Preloader()
    val loaded = LinkedHashMap<String, CacheEntry?>()
    val completed = mutableListOf<Int>()
    val ready = mutableListOf<AdLoadRequest>()

    fun processLoadedAdUnit(uiSlot: String, adUnit: CacheEntry?) {
        loaded[uiSlot] = adUnit
    }

    fun notifyDownloadCompleted(request: AdLoadRequest, code: Int) {
        completed.add(code)
    }

    fun onAdUnitReady(request: AdLoadRequest) {
        ready.add(request)
    }

    companion object {
        @JvmStatic
        fun release(request: AdLoadRequest) {
            request.adUnit = null
        }
    }
}
