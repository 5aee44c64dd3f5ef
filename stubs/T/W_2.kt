// R8 name of the Compose runtime's MutableFloatState (served); h() reads, i(v) writes.
package T

import androidx.compose.runtime.MutableFloatState

typealias W_2 = MutableFloatState

fun MutableFloatState.h(): Float = floatValue
fun MutableFloatState.i(value: Float) { floatValue = value }
