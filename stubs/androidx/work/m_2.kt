// R8 name of Compose graphics' Brush.Companion helpers (served), merged under a WorkManager name:
// s = Brush.verticalGradient(colors), p = Brush.radialGradient(colors), r = Brush.sweepGradient(colors);
// the colours given boxed (l0.s_2) or as Color.
package androidx.work

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object m_2 {
    @JvmStatic
    fun s(colors: List<*>): Brush = Brush.verticalGradient(colors.map { if (it is l0.s_2) it.color else it as Color })

    @JvmStatic
    fun p(colors: List<*>): Brush = Brush.radialGradient(colors.map { if (it is l0.s_2) it.color else it as Color })

    @JvmStatic
    fun r(colors: List<*>): Brush = Brush.sweepGradient(colors.map { if (it is l0.s_2) it.color else it as Color })
}
