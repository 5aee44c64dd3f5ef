/*
 * Builds draw blocks, with the variant chosen by the constructor. Variant 0 runs in a cache scope:
 * it prepares an image and a color filter from the stored color, then returns a draw block from a
 * new DrawBorderLambda. Variant 1 draws a highlight directly. It picks a base color from the
 * active flag and the count, fills with a glow, then strokes a dashed outline whose alpha follows
 * the same flag.
 */
package app.ui.ads

import android.graphics.DashPathEffect
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.timer.TimerScreensKt
import com.google.android.gms.internal.ads.UC
import kotlin.jvm.internal.Lambda
import T.getValue
import n0.c

/**
 * Value is a color in variant 0 and a count in variant 1. Target is a condition or a pulse state,
 * cast per variant.
 */
class DashedBorderLambda : Lambda<Any?>, Function1<Any?, Any?> {
    // Selects which drawing block runs in invoke
    @JvmField val variant: Int
    @JvmField val value: Long
    @JvmField val target: Any?
    @JvmField val flag: Boolean

    constructor(color: Long, condition: A.b_2, flipHorizontally: Boolean) : super(1) {
        variant = 0
        value = color
        target = condition
        flag = flipHorizontally
    }

    /**
     * When isActive is true, the pulse value drives the glow alpha.
     */
    constructor(isActive: Boolean, count: Long, pulse: y.F_2) : super(1) {
        variant = 1
        flag = isActive
        value = count
        target = pulse
    }

    override fun invoke(p1: Any?): Any? {
        val target = this.target
        val value = this.value
        val flag = this.flag
        when (variant) {
            0 -> {
                val cacheScope = p1 as i0.c_2
                // The second argument is half of k0.e_2.d applied to the cache size.
                val image: l0.e_2 = t0.c_2.s(cacheScope, k0.e_2.d(cacheScope.b.c()) / 2.0f)
                // On API 29 and above the filter comes from l0.m_2.a.a. Below that, a
                // PorterDuffColorFilter is built from the converted color and mode 5.
                val colorFilter = l0.k(value, 5,
                    if (Build.VERSION.SDK_INT >= 29) l0.m_2.a.a(value, 5)
                    else PorterDuffColorFilter(l0.I_2.D(value), l0.I_2.F(5)))
                return cacheScope.b(DrawBorderLambda(target as A.b_2, flag, image, colorFilter))
            }
            else -> {
                val drawScope = p1 as n0.e_2
                val baseColor: Long
                // Active wins over count. Inactive with count 0 or less falls back to l0.s_2.c.
                if (flag) {
                    baseColor = TimerScreensKt.GREEN
                } else if (value > 0L) {
                    baseColor = TimerScreensKt.ACCENT
                } else {
                    baseColor = l0.s_2.c
                }
                // When active, alpha is the pulse value times 0.3, so a pulse of 0.5 gives 0.15.
                // Inactive uses a fixed 0.1.
                val glowColor = l0.s_2.c(if (flag) ((target as y.F_2).e.getValue() as Number).toFloat() * 0.3f else 0.1f, baseColor)
                val glow = l0.s_2(glowColor)
                val fadeColor = l0.s_2.h
                UC.j(drawScope, androidx.work.m_2.p(listOf(glow, l0.s_2(fadeColor))), 0.0f, null, 126)
                // Outline drawn with a 20/20 dash pattern
                UC.k(drawScope, l0.s_2.c(if (flag) 0.5f else 0.1f, baseColor), k0.e_2.c(drawScope.c()) / 2, 0L,
                    n0.i_2(2.0f, 0.0f, 0, 0,
                        androidx.compose.ui.graphics.PathEffect.dashPathEffect(floatArrayOf(20.0f, 20.0f), 0.0f), 14), 108)
                return Unit
            }
        }
    }
}
