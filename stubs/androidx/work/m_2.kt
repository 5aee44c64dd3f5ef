// R8 name of Compose graphics' Brush.Companion helpers (served), merged under a WorkManager name:
// s/p = Brush.verticalGradient(colors), o/n = Brush.linearGradient(colors), r = Brush.sweepGradient(colors),
// the colours given boxed (l0.s_2) or as Color.
package androidx.work

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object m_2 {
    /** Brush.verticalGradient(colors) with its defaults */
    @JvmStatic
    fun p(colors: List<*>): Brush = s(colors)

    /** Brush.linearGradient(colors, start, end) with its defaults (mask bits 2/4: start/end defaulted) */
    @JvmStatic
    fun o(colors: List<*>, start: Long, end: Long, mask: Int): Brush =
        Brush.linearGradient(colors.map { if (it is l0.s_2) it.color else it as Color })

    @JvmStatic
    fun s(colors: List<*>): Brush = Brush.verticalGradient(colors.map { if (it is l0.s_2) it.color else it as Color })

    @JvmStatic
    fun n(colors: List<*>): Brush = Brush.linearGradient(colors.map { if (it is l0.s_2) it.color else it as Color })

    @JvmStatic
    fun r(colors: List<*>): Brush = Brush.sweepGradient(colors.map { if (it is l0.s_2) it.color else it as Color })
}
