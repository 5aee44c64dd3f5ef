package ads.core

import java.util.concurrent.ScheduledExecutorService

class ExecutorHolder {
	val backgroundExecutorLazy: Lazy<Any> =
		lazy(DefaultFactory.backgroundExecutorLazyInitializer)
	val backgroundExecutorValueLazy: Lazy<Any> =
		lazy(DefaultFactory.backgroundExecutorValueInitializer)

	/**
	 * The first call runs the initializer, and a result that is not a ScheduledExecutorService
	 * throws ClassCastException.
	 */
	fun getBackgroundExecutor(): ScheduledExecutorService {
		return this.backgroundExecutorValueLazy.value as ScheduledExecutorService
	}
}
