// Stand-in for the Chartboost SDK's task run when a unit's assets are downloaded: reports the unit ready.
package ads.core

class CacheWriteTask(
    val downloadManager: DownloadManager,
    val request: AdLoadRequest,
    val adUnit: CacheEntry,
    val loader: CacheLoader,
    val listener: CacheLoader
) : Runnable {
    override fun run() {
        request.adUnit = adUnit
        listener.onAdUnitReady(request)
    }
}
