/*
 * Unless the 0xb flag test matches and composer.D() returns true, which calls composer.Q()
 * instead, it passes a_2.w() and "Back" to E0_2.b.
 */
package app.ads3

import R.E0_2
import T.*
import g9.a_2
import l0.s_2

object BackNavigationContent : (T.l_2, Int) -> Unit {
    override fun invoke(composer: T.l_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as T.p_2).D()) {
            composer.Q()
        } else {
            E0_2.b(
                a_2.w(),
                "Back",
                null, s_2.d, composer,
                3120, 4
            )
        }
    }
}
