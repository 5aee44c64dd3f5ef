package ads.core

import android.os.Handler

/**
 * Only downloader and videoRepository are kept as properties; the other arguments are not stored.
 */
class DownloadManager(
    @JvmField val downloader: Downloader,
    timeSource: TimeSource,
    @JvmField val videoRepository: VideoRepository,
    uiHandler: Handler,
    scheduler: Scheduler?
)
