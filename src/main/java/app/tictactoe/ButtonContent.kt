/*
 * Compose content lambda taking a scope, the Composer and a flags int. Unless the skip branch
 * applies, it passes a fixed icon in PrimaryTextColor to E0_2.b, then calls J3.a_2.b with a
 * modifier derived using 8f, then passes resource text in the same color to K2_2.b. INSTANCE is
 * one shared object built with arity 3.
 */
package app.tictactoe

import T.*
import D.h0_2
import R.E0_2
import R.K2_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ButtonContent(arity: Int) : Lambda<Unit>(arity), Function3<h0_2, Composer, Int, Unit> {

    override fun invoke(scope: h0_2, composer: Composer, p2: Int) {
        // Skip when the inputs are unchanged.
        if ((p2 and 0x51) == 16 && (composer as T.p_2).D()) {
            (composer as T.p_2).Q()
        } else {
            val icon = g9.a_2.w()
            val color = PrimaryTextColor
            val modifier = f0.k.b
            E0_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 18f), color, composer, 3504, 0)
            J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 8f))
            K2_2.b(
                j.a_2.J(composer, 2131755741), null, color, 0L, null, N0.k.h, null, J3.a_2.A(1), null, null, 0L, 0,
                false, 0, 0, null, null, composer, 12779904, 0, 130906,
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ButtonContent(3)
    }
}
