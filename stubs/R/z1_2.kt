// R8 name of material3's OutlinedTextFieldDefaults.colors as the decompiled code calls it: ten
// packed colours standing for focused/unfocused text, disabled/error text, focused container,
// cursor, focused/unfocused border and focused/unfocused label, with the default mask over the
// full parameter list (bits 0-4, 8, 11, 12, 23, 24); defaults keep the theme's colours. a.a(...) is
// OutlinedTextFieldDefaults.ContainerBox (enabled, isError, interaction source, colours, shape,
// focused/unfocused border thickness; mask bits 5/6 default the thicknesses).
package R

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier

private val positions = intArrayOf(0, 1, 2, 3, 4, 8, 11, 12, 23, 24)

private val colorsFn: @Composable (Array<Any?>) -> Unit = {
    val c = it.map { v -> v as Color }
    it[0] = OutlinedTextFieldDefaults.colors().copy(
        focusedTextColor = c[0], unfocusedTextColor = c[1], disabledTextColor = c[2], errorTextColor = c[3],
        focusedContainerColor = c[4], cursorColor = c[5], focusedIndicatorColor = c[6], unfocusedIndicatorColor = c[7],
        focusedLabelColor = c[8], unfocusedLabelColor = c[9],
    )
}

private class BoxArgs(val enabled: Boolean, val isError: Boolean, val source: androidx.compose.foundation.interaction.InteractionSource,
    val colors: TextFieldColors, val shape: androidx.compose.ui.graphics.Shape, val focused: androidx.compose.ui.unit.Dp, val unfocused: androidx.compose.ui.unit.Dp)

private val containerBoxFn: @Composable (BoxArgs) -> Unit = {
    OutlinedTextFieldDefaults.Container(it.enabled, it.isError, it.source, Modifier, it.colors, it.shape, it.focused, it.unfocused)
}

object z1_2 {
    /** OutlinedTextFieldDefaults.ContainerBox as the decompiled code calls it */
    class ContainerBox {
        fun a(enabled: Boolean, isError: Boolean, source: androidx.compose.foundation.interaction.InteractionSource, colors: TextFieldColors,
              shape: androidx.compose.ui.graphics.Shape, focusedThickness: Float, unfocusedThickness: Float,
              composer: Composer, changed: Int, defaults: Int) {
            val focused = if (defaults and 32 != 0) OutlinedTextFieldDefaults.FocusedBorderThickness else androidx.compose.ui.unit.Dp(focusedThickness)
            val unfocused = if (defaults and 64 != 0) OutlinedTextFieldDefaults.UnfocusedBorderThickness else androidx.compose.ui.unit.Dp(unfocusedThickness)
            (containerBoxFn as ComposableLambda).invoke(BoxArgs(enabled, isError, source, colors, shape, focused, unfocused), composer, 0)
        }
    }

    @JvmField val a = ContainerBox()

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
