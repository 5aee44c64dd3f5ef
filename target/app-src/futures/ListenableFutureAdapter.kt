package futures

import X4.c_2
import app.security.CheckHandler
import kotlinx.coroutines.CompletableJob
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// Mode 0 wraps a future driven by a completer, mode 1 a future completed by a coroutine job.
class ListenableFutureAdapter : c_2<Any?> {
  @JvmField
  val mode: Int

  @JvmField
  val delegate: c_2<Any?>

  @JvmField
  val source: Any

  constructor(job: CompletableJob) {
    mode = 1
    delegate = D3.k()
    source = job
    // Registered only after every field is assigned, because the handler is given this adapter.
    job.invokeOnCompletion(CheckHandler(this, 1))
  }

  constructor(completer: Z0.h_2) {
    mode = 0
    delegate = Z0.i_2(this)
    // Held weakly so this adapter does not keep the completer alive.
    source = WeakReference(completer)
  }

  override fun addListener(runnable: Runnable, executor: Executor) {
    delegate.addListener(runnable, executor)
  }

  override fun cancel(mayInterruptIfRunning: Boolean): Boolean =
    when (mode) {
      0 -> {
        // The completer may already be collected; then only the delegate is cancelled.
        val completer = (source as WeakReference<*>).get() as Z0.h_2?
        val cancelled = delegate.cancel(mayInterruptIfRunning)
        // Completer fields are cleared only when the cancel actually took effect.
        if (cancelled && completer != null) {
          completer.a = null
          completer.b = null
          completer.c.i(null)
        }
        cancelled
      }

      else -> delegate.cancel(mayInterruptIfRunning)
    }

  @Throws(InterruptedException::class)
  override fun get(): Any? = delegate.get()

  override fun isCancelled(): Boolean = delegate.isCancelled()

  override fun isDone(): Boolean = delegate.isDone()

  override fun toString(): String =
    when (mode) {
      0 -> delegate.toString()
      else -> super.toString()
    }

  @Throws(InterruptedException::class, TimeoutException::class)
  override fun get(timeout: Long, unit: TimeUnit): Any? = delegate.get(timeout, unit)
}
