package executors

import com.google.android.gms.internal.ads.mc
import components.ComponentFactory
import components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.Blocking
import qualifiers.Compute
import qualifiers.Default
import qualifiers.Io

/**
 * Each kind picks one executor qualifier: 0 Blocking, 1 Io, 2 Compute, and any other value
 * Default.
 */
class DispatcherFactory(val kind: Int) : ComponentFactory {
    // Wraps the executor registered under the qualifier that matches this kind
    override fun create(container: mc): CoroutineDispatcher {
        return when (kind) {
            0 -> {
                // The lookup result must be an Executor, or the cast throws ClassCastException.
                val executor = container.b(Qualified(Blocking::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            1 -> {
                val executor = container.b(Qualified(Io::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            2 -> {
                val executor = container.b(Qualified(Compute::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            else -> {
                val executor = container.b(Qualified(Default::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
        }
    }

    /**
     * One shared factory per kind; 3 falls through to the else branch and so gets the Default
     * executor.
     */
    companion object {
        val blockingInstance = DispatcherFactory(0)
        val ioInstance = DispatcherFactory(1)
        val computeInstance = DispatcherFactory(2)
        val defaultInstance = DispatcherFactory(3)
    }
}
