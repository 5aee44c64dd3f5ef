// R8 name of the Compose runtime's MutableIntState (served); h() reads, i(v) writes.
package T

import androidx.compose.runtime.MutableIntState

typealias X_2 = MutableIntState

fun MutableIntState.h(): Int = intValue
fun MutableIntState.i(value: Int) { intValue = value }
