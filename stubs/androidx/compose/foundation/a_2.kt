// R8 name of foundation's Background.kt/Clickable.kt (served): a = background(brush, shape)$default,
// b = background(color, shape), e = clickable(onClick)$default.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * Takes no click label or role, where the library's clickable leaves both null when they are
     * omitted.
     */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled) { onClick() }
}
