// Stand-in for the Chartboost SDK's application component: session, identity and configuration.
package ads.core

import java.util.concurrent.atomic.AtomicReference

open class ApplicationComponent(
    val androidComponent: AndroidComponent,
    val executorComponent: ExecutorHolder,
    val componentHolder: ComponentHolder
) {
    private val config = AtomicReference(MediaConfig())
    private val session = Any()
    private val identity = Any()

    fun sessionProvider(): Any = session
    fun identityProvider(): Any = identity
    fun sdkConfig(): AtomicReference<MediaConfig> = config
}
