// Stand-in for concurrent-futures' resolvable future under its R8 name (the SafeFuture delegate
// that a completer resolves): set/setException/cancel complete it once, listeners run when done.
package Z0

import X4.c_2
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class i_2(val owner: Any?) : c_2<Any?> {
    private val future = CompletableFuture<Any?>()

    /** set(value) */
    fun i(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.completeExceptionally(error)

    override fun addListener(listener: Runnable, executor: Executor) {
        future.whenComplete { _, _ -> executor.execute(listener) }
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)

    override fun isCancelled(): Boolean = future.isCancelled

    override fun isDone(): Boolean = future.isDone

    override fun get(): Any? = future.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = future.get(timeout, unit)

    override fun toString(): String = "i_2[owner=$owner, done=${future.isDone}]"
}
