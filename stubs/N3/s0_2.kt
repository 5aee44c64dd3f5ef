// R8 name of Compose unit's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory (t), giving
// the packed value as decompiled code holds it.
package N3

import androidx.compose.ui.unit.Constraints

object s0_2 {
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun t(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
