// R8 name of material3's OutlinedTextFieldDefaults.colors as the decompiled code calls it: ten
// packed colours standing for focused/unfocused text, disabled/error text, focused container,
// cursor, focused/unfocused border and focused/unfocused label, with the default mask over the
// full parameter list (bits 0-4, 8, 11, 12, 23, 24); defaults keep the theme's colours.
package R

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

private val positions = intArrayOf(0, 1, 2, 3, 4, 8, 11, 12, 23, 24)

private val colorsFn: @Composable (Array<Any?>) -> Unit = {
    val c = it.map { v -> v as Color }
    it[0] = OutlinedTextFieldDefaults.colors().copy(
        focusedTextColor = c[0], unfocusedTextColor = c[1], disabledTextColor = c[2], errorTextColor = c[3],
        focusedContainerColor = c[4], cursorColor = c[5], focusedIndicatorColor = c[6], unfocusedIndicatorColor = c[7],
        focusedLabelColor = c[8], unfocusedLabelColor = c[9],
    )
}

object z1_2 {
    @JvmStatic
    fun c(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        composer: Composer, defaults: Int,
    ): TextFieldColors {
        val given = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9)
        val out = Array<Any?>(10) { i ->
            if (defaults and (1 shl positions[i]) != 0) Color.Unspecified else Color(given[i].toULong())
        }
        (colorsFn as ComposableLambda).invoke(out, composer, 0)
        return out[0] as TextFieldColors
    }
}
