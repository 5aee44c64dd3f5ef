// R8 name of Compose UI's graphics-layer modifiers (served): a = Modifier.clip(shape).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

object a_2 {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
