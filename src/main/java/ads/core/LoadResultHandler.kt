/*
 * Callback that handles a LoadResult for one AdLoadRequest in one of two modes, fixed by the
 * constructor that built it. Mode 0 records the loaded unit on the CacheLoader and queues a
 * download of its cache key, with a CacheWriteTask as handler. Mode 1 may start a preload, then
 * records the unit and signals it ready. On error, both modes record a null unit, fold the error
 * into a code, notify the loader, release the request and reset activeRequests.
 */
package ads.core

import ads.error.ErrorMappings
import ads.util.EnumUtil
import app.ui.screens.HashUtil
import java.util.concurrent.atomic.AtomicInteger

internal class LoadResultHandler private constructor(
    @JvmField val mode: Int,
    @JvmField val cacheLoader: CacheLoader,
    @JvmField val appRequest: AdLoadRequest
) : (LoadResult) -> Unit {

    /**
     * Argument order alone picks the mode: request first gives mode 1, cache loader first gives
     * mode 0.
     */
    constructor(appRequest: AdLoadRequest, cacheLoader: CacheLoader) : this(1, cacheLoader, appRequest)

    constructor(cacheLoader: CacheLoader, appRequest: AdLoadRequest) : this(0, cacheLoader, appRequest)

    override fun invoke(loadResult: LoadResult) {
        when (mode) {
            0 -> {
                val err = loadResult.error
                val uiSlot = appRequest.uiSlot
                if (err == null) {
                    // Cache and persist response data
                    val adUnit = loadResult.adUnit
                    cacheLoader.processLoadedAdUnit(uiSlot, adUnit)
                    appRequest.adUnit = adUnit
                    // The hashed cache config URL goes along with the download request.
                    val hash = HashUtil.hash(cacheLoader.cacheConfig.url)
                    val manager = cacheLoader.downloadManager
                    val loadedUnit = appRequest.adUnit
                    if (loadedUnit != null) {
                        // The unit read back from the request is used, and cacheLoader fills both
                        // trailing task parameters.
                        val task = CacheWriteTask(manager, appRequest, loadedUnit, cacheLoader, cacheLoader)
                        manager.downloader.reset()
                        val trackingId = AtomicInteger()
                        manager.downloader.download(3, loadedUnit.cacheKey, trackingId, task, hash)
                    }
                } else {
                    // Report and categorize failure
                    val errDesc = err.errorDesc
                    val appHash = HashUtil.hash(cacheLoader.cacheConfig.url)

                    // Only mode 0 reports the failure, with the error description, hashed cache
                    // URL and slot, before any cleanup.
                    val fail = CbfFactory("cache_request_error", errDesc, appHash, appRequest.uiSlot, cacheLoader.analytics, 0)
                    CbsFactory2.report(fail)

                    cacheLoader.processLoadedAdUnit(uiSlot, null)

                    // The error's ordinal is looked up in ErrorMappings and folded: a mapping of 2
                    // gives code 1, 6 gives 16, and any value outside 1 to 6 gives 6.
                    val code = when (ErrorMappings.mapping[EnumUtil.ordinal(err.errorCode)]) {
                        1, 2, 3 -> 1
                        4 -> 2
                        5 -> 7
                        6 -> 16
                        else -> 6
                    }

                    // After notifying, the request is released, its unit cleared and
                    // activeRequests set to false.
                    cacheLoader.notifyDownloadCompleted(appRequest, code)
                    CacheLoader.release(appRequest)
                    appRequest.adUnit = null
                    cacheLoader.activeRequests.set(false)
                }
            }
            else -> {
                val err = loadResult.error
                val uiSlot = appRequest.uiSlot
                if (err == null) {
                    val adUnit = loadResult.adUnit
                    appRequest.adUnit = adUnit
                    val loadedUnit = appRequest.adUnit
                    // A preload starts only if the unit exists and has hasPreload set; a null URL
                    // or key is passed as an empty string.
                    if (loadedUnit != null && loadedUnit.hasPreload) {
                        cacheLoader.preloader.preload(loadedUnit.preloadUrl ?: "", loadedUnit.preloadKey ?: "", false, null)
                    }
                    cacheLoader.processLoadedAdUnit(uiSlot, adUnit)
                    appRequest.adUnit = adUnit
                    cacheLoader.onAdUnitReady(appRequest)
                } else {
                    cacheLoader.processLoadedAdUnit(uiSlot, null)

                    // Same folding as mode 0, but this mode sends no failure report.
                    val code = when (ErrorMappings.mapping[EnumUtil.ordinal(err.errorCode)]) {
                        1, 2, 3 -> 1
                        4 -> 2
                        5 -> 7
                        6 -> 16
                        else -> 6
                    }

                    cacheLoader.notifyDownloadCompleted(appRequest, code)
                    CacheLoader.release(appRequest)
                    appRequest.adUnit = null
                    cacheLoader.activeRequests.set(false)
                }
            }
        }
    }
}
