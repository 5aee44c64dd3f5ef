// Stand-in for the Compose runtime's Recomposer internals (private in the served class): b its
// lock, r its state, d the cause it closed with, w() takes the frame-clock awaiter if one waits.
package T

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class p0_2 {
    @JvmField val b = Any()
    @JvmField val r = MutableStateFlow(j0_2.Inactive)
    @JvmField var d: Throwable? = null
    @JvmField var awaiter: Awaiter? = null

    /** Takes the waiting awaiter (null when none waits). */
    fun w(): Awaiter? = awaiter.also { awaiter = null }

    /** A frame-clock awaiter: resumeWith(Unit) resumes the suspended frame wait. */
    class Awaiter(private val continuation: Continuation<Unit>) {
        fun resumeWith(value: Any?) = continuation.resume(Unit)
    }
}
