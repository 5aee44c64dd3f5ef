/*
 * Button-row content: unless the 0x51 flag test matches and composer.D() returns true, it looks up
 * ad_btn_watch_video through j.a_2.J and passes it to K2_2.b.
 */
package app.ads3

import D.h0_2
import T.*
import R.K2_2
import com.welvavia.cashrank.R

object OutlinedButtonContent : (h0_2, T.l_2, Int) -> Unit {
    override fun invoke(rowScope: h0_2, composer: T.l_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as T.p_2).D()) {
            composer.Q()
        } else {
            K2_2.b(j.a_2.J(composer, R.string.ad_btn_watch_video), null, 0L, 0L, null, N0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
        }
    }
}
