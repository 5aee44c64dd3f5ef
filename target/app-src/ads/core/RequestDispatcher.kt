package ads.core

import android.os.Handler
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

internal class RequestDispatcher(
    val scheduledExecutor: ScheduledExecutorService, val callbackRegistry: Placeholder,
    val networkTypeProvider: NetworkTypeProvider, val timeSource: TimeSource,
    val handler: Handler, val executor: ExecutorService
) {

    /**
     * Read once at construction; later changes to the shared config are not seen here.
     */
    val appId: String = AppConfig.instance._appId

    fun dispatchRequest(task: AdRequestTask) {
        // Message is built for logging but not written out
        "Execute request: ${task.endpoint}"
        val runnable = RequestRunnable(
            scheduledExecutor,
            callbackRegistry,
            networkTypeProvider,
            timeSource,
            handler,
            task
        )
        // The request runs on the executor, so this returns before the request completes.
        executor.execute(runnable)
    }
}
