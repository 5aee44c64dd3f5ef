// Stand-in for Compose UI text's ShaderBrushSpan (Android-only): the brush (b) and the size state
// (d, packed Size) it draws text with.
package S0

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ShaderBrush

class b_2(@JvmField val b: ShaderBrush, @JvmField val alpha: Float) {
    @JvmField val d = mutableStateOf(k0.e_2(k0.e_2.c))
}
