// Stand-in for AndroidX's continuation OutcomeReceiver under its renamed name: resumes the
// waiting coroutine with the platform's result, or with its error.
package app.ads

import android.os.OutcomeReceiver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class CbtFactory<R>(private val continuation: CancellableContinuation<R>) : OutcomeReceiver<R, Exception> {
    override fun onResult(result: R) {
        continuation.resume(result)
    }

    override fun onError(error: Exception) {
        continuation.resumeWithException(error)
    }
}
