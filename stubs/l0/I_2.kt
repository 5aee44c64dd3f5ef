// R8 name of a Compose graphics colour helper (served): u() gives the packed colour that the settings
// card's notification row uses (taken as amber; which colour R8 kept here is unsure).
package l0

import androidx.compose.ui.graphics.Color

object I_2 {
    @JvmStatic
    fun u(): Long = Color(0xFFFFC107).value.toLong()
}
