// R8 name of Kotlin's EmptyCoroutineContext (b).
package V8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object k {
    @JvmField
    val b: CoroutineContext = EmptyCoroutineContext
}
