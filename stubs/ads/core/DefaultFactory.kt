// Stand-in for the Chartboost SDK's default executor factories.
package ads.core

import java.util.concurrent.Executors

object DefaultFactory {
    val backgroundExecutorLazyInitializer: () -> Any = { Executors.newSingleThreadExecutor() }
    val backgroundExecutorValueInitializer: () -> Any = { Executors.newScheduledThreadPool(2) }
}
