// R8 name of the Compose runtime's MutableState (served), with getValue()/setValue(v) as the
// decompiled code calls its accessors.
package T

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias Y_2<T> = MutableState<T>

fun <T> State<T>.getValue(): T = value

@Suppress("UNCHECKED_CAST")
fun MutableState<*>.setValue(value: Any?) {
    (this as MutableState<Any?>).value = value
}
