/*
 * Two-argument Compose content lambda whose variant picks what it emits. Variant 0 passes resource
 * text in PrimaryTextColor to K2_2.b, and any other value passes a fixed icon with color s_2.d to
 * E0_2.b. Both branches use the same skip test on the flags, and TITLE and ICON are shared
 * instances built with variants 0 and 1.
 */
package app.tictactoe

import T.*
import R.E0_2
import R.K2_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import l0.s_2

internal class PreviewLambda(arity: Int, val variant: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p1: Int) {
        // Any variant other than 0 falls into the icon branch, not only 1.
        when (variant) {
            0 -> {
                // Skip when the inputs are unchanged.
                if ((p1 and 0xb) == 2 && (composer as T.p_2).D()) {
                    (composer as T.p_2).Q()
                } else {
                    val title = j.a_2.J(composer, 2131755806)
                    val weight = N0.k.j
                    val color = PrimaryTextColor
                    val letterSpacing = J3.a_2.A(2)
                    K2_2.b(
                        title, null, color, J3.a_2.A(18), null, weight, null, letterSpacing, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 12782976, 0, 130898,
                    )
                }
            }

            else -> {
                if ((p1 and 0xb) == 2 && (composer as T.p_2).D()) {
                    (composer as T.p_2).Q()
                } else {
                    E0_2.b(g9.a_2.w(), "", null, s_2.d, composer, 3120, 4)
                }
            }
        }
    }

    companion object {
        @JvmField
        val TITLE = PreviewLambda(2, 0)

        @JvmField
        val ICON = PreviewLambda(2, 1)
    }
}
