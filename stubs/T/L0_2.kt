// R8 name of the Compose runtime's collectAsState producer (served runtime, inlined there): collects
// the flow into the produced state, in the given context unless it is empty.
package T

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class L0_2(private val context: CoroutineContext, private val flow: Flow<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun produce(state: MutableState<*>) {
        val target = state as MutableState<Any?>
        if (context == EmptyCoroutineContext) {
            flow.collect { target.value = it }
        } else {
            withContext(context) { flow.collect { target.value = it } }
        }
    }
}
