// The ad SDK's executor component is ExecutorHolder under another name; backgroundExecutor is its getter.
package ads.core

import java.util.concurrent.ScheduledExecutorService

typealias ExecutorComponent = ExecutorHolder

val ExecutorHolder.backgroundExecutor: ScheduledExecutorService
    get() = getBackgroundExecutor()
