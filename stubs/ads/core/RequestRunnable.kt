// Stand-in for the Chartboost SDK's request runnable; with no network here it only records that it ran.
package ads.core

import android.os.Handler
import java.util.concurrent.ScheduledExecutorService

internal class RequestRunnable(
    val scheduledExecutor: ScheduledExecutorService,
    val callbackRegistry: Placeholder,
    val networkTypeProvider: NetworkTypeProvider,
    val timeSource: TimeSource,
    val handler: Handler,
    val task: AdRequestTask
) : Runnable {
    @Volatile
    var ran = false

    override fun run() {
        ran = true
    }
}
