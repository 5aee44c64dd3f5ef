// Stand-in for Guava's ListenableFuture under its R8 name: a Future that runs listeners when done.
package X4

import java.util.concurrent.Executor
import java.util.concurrent.Future

interface c_2<V> : Future<V> {
    fun addListener(listener: Runnable, executor: Executor)
}
