// Stand-in for the R8-merged job completion handler of a job-backed future (kind 1): a cancelled
// job cancels the future, a failed job fails it.
package app.security

import futures.ListenableFutureAdapter
import java.util.concurrent.CancellationException

class CheckHandler(private val adapter: ListenableFutureAdapter, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> Unit
            is CancellationException -> adapter.delegate.cancel(true)
            else -> (adapter.delegate as? Z0.i_2)?.setException(cause)
        }
    }
}
