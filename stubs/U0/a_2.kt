// R8 name of Compose unit's Constraints as decompiled code holds it: the packed value (a); h gives
// the maximum width of a packed value.
package U0

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun h(value: Long): Int = Constraints(value).maxWidth
    }
}
