// R8 name of the Compose runtime's produceState effect block (served runtime, inlined there): the
// LaunchedEffect body that runs the producer against the produced state.
package T

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class I0_2(producer: L0_2, state: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by
    (suspend { producer.produce(state) }.let { body ->
        val block: suspend CoroutineScope.() -> Unit = { body() }
        block as Function2<CoroutineScope, Continuation<Unit>, Any?>
    })
