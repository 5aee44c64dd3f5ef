// R8 name of Compose UI graphics' GraphicsLayerModifier.kt (served): a = Modifier.graphicsLayer(block),
// and a(shape) = the clipping layer, Modifier.clip(shape).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)

    @JvmStatic fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
