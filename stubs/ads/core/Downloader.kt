// Stand-in for the Chartboost SDK's asset downloader; with no network here a download completes at once.
package ads.core

import java.util.concurrent.atomic.AtomicInteger

open class Downloader {
    val requested = mutableListOf<String>()

    fun reset() {
        requested.clear()
    }

    fun download(priority: Int, key: String, trackingId: AtomicInteger, task: Runnable?, hash: Int) {
        requested.add(key)
        trackingId.incrementAndGet()
        task?.run()
    }
}
