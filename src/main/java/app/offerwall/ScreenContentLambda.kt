/*
 * Three shared content lambdas, told apart by variant. BACK draws the g9.a_2.w() icon labelled
 * "Back" in s_2.d, and TITLE draws a string resource in WebViewScreen.accentColor. CLOSE draws the
 * same icon and label as BACK, but in the accent color.
 */
package app.offerwall

import T.*
import R.E0_2
import R.K2_2
import T.l_2
import T.p_2
import kotlin.jvm.internal.Lambda
import l0.s_2

class ScreenContentLambda(arity: Int, @JvmField val variant: Int) : Lambda<Unit>(arity), Function2<l_2, Int, Unit> {
    companion object {
        @JvmField
        val BACK = ScreenContentLambda(2, 0)

        @JvmField
        val TITLE = ScreenContentLambda(2, 1)

        @JvmField
        val CLOSE = ScreenContentLambda(2, 2)
    }

    override fun invoke(composer: l_2, changed: Int) {
        when (variant) {
            // Each variant calls Q() instead of drawing when the changed bits masked by 0xb equal
            // 2 and D() is true.
            0 -> if ((changed and 0xb) == 2 && (composer as p_2).D()) {
                (composer as p_2).Q()
            } else {
                E0_2.b(g9.a_2.w(), "Back", null, s_2.d, composer, 3120, 4)
            }

            1 -> if ((changed and 0xb) == 2 && (composer as p_2).D()) {
                (composer as p_2).Q()
            } else {
                K2_2.b(j.a_2.J(composer, 2131755162), null, WebViewScreen.accentColor, 0L, null, N0.k.j, null, J3.a_2.z(1.5), null, null, 0L,
                    0, false, 0, 0, null, null, composer, 12779904, 0, 130906)
            }

            else -> if ((changed and 0xb) == 2 && (composer as p_2).D()) {
                (composer as p_2).Q()
            } else {
                E0_2.b(g9.a_2.w(), "Back", null, WebViewScreen.accentColor, composer, 3120, 4)
            }
        }
    }
}
