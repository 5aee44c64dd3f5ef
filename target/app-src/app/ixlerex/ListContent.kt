package app.ixlerex

import app.gamelist.GameList

import R.E0_2

import T.l_2
import T.p_2
import T.q_2
import T.u0_2

import l0.I_2

import p.D_2

import y0.U_2

/** [variant] 0 shows the list inside a box, otherwise the back icon. */
class ListContent(val variant: Int) : (l_2, Int) -> Unit {
    /**
     * Variant 0 lays out a box holding the game list. Every other value draws only the back icon.
     */
    override fun invoke(composer: l_2, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2 && (composer as p_2).D()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.b(f0.k.b, 1.0f),
                            l0.s_2.b,
                            I_2.a
                        ),
                        0.0f,
                        4,
                        1
                    )
                    val alignment = f0.b_2.f
                    val composerImpl = composer as p_2
                    // The groups opened here are closed by the four r calls after GameList. Adding
                    // or removing one needs a matching change on the other side.
                    composerImpl.W(733328855)
                    val measurePolicy = D.q_2.c(alignment, false, composerImpl)
                    composerImpl.W(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = A0.i_2.b
                    val materializer = U_2.i(modifier)
                    composerImpl.Z()
                    // When O is set, the node is created through factory. Otherwise k0() is
                    // called.
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.k0()
                    }
                    q_2.K(composerImpl, A0.i_2.e, measurePolicy)
                    q_2.K(composerImpl, A0.i_2.d, localMap)
                    val setKeyHash = A0.i_2.f
                    // The key hash is written only when O is set or the stored value differs from
                    // keyHash.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        D_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    D_2.u(0, materializer, u0_2(composerImpl), composerImpl, 2058660585)
                    // The list is identified by the fixed key "html5_list".
                    GameList("html5_list", composerImpl, 6)
                    composerImpl.r(false)
                    composerImpl.r(true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as p_2).D()) {
                    composer.Q()
                } else {
                    // "Back" is passed as the icon's description text.
                    E0_2.b(g9.a_2.w(), "Back", null, l0.s_2.d, composer, 3120, 4)
                }
            }
        }
    }

    companion object {
        @JvmField
        val listBox = ListContent(0)

        @JvmField
        val backIcon = ListContent(1)
    }
}
