/*
 * Composable lambda with four branches chosen by mode, each reading counterState.intValue during
 * composition so it recomposes when the counter changes. Mode 1 passes the counter into j.a_2.I
 * and hands the result to K2_2.b. Mode 0, mode 2 and every other value build one identical box by
 * direct Composer calls: open two replaceable groups, create or reuse a node, set its measure
 * policy and local map, then emit C9.b_2.c with a set string inside a movable group keyed on the
 * counter. The three box branches differ only in that string and the movable group's key.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.spin

import R.K2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

class `GameSectionLambda`(
    private val counterState: MutableIntState,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(receiver1: Any?, receiver2: Any?) {
        val shape = l0.I_2.a
        val modifier = f0.k.b
        val composer = receiver1 as Composer
        // Nothing changed and the composer may skip this group
        if (((receiver2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            0 -> {
                // This modifier chain and the layout steps below are repeated word for word in
                // mode 2 and the else branch, so a change must be made in all three.
                val boxModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), l0.s_2.b, shape),
                    0.0f, 4, 1
                )
                val alignment = f0.b_2.f
                // The group keys are constant integers shared by all box branches, and the ends
                // below close these groups in reverse order, so adding or removing a start needs
                // its matching end.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = D.q_2.c(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = A0.i_2.b
                val skippableContent = y0.U_2.i(boxModifier)
                composer.startReusableNode()
                // A new node is built from factory only on first insertion; on recomposition
                // useNode steps onto the node already there.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                T.q_2.K(composer, A0.i_2.e, measurePolicy)
                T.q_2.K(composer, A0.i_2.d, localMap)
                val setKeyHash = A0.i_2.f
                // The p.D_2.t call runs for a new node or when the remembered value no longer
                // equals the current hash, so an unchanged hash skips it.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    p.D_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                p.D_2.u(0, skippableContent, T.u0_2(composer), composer, 2058660585)
                // Keyed on the counter so the animation restarts when it changes
                composer.startMovableGroup(-973125580, counterState.intValue)
                C9.b_2.c("spin_wheel", composer, 6)
                composer.endMovableGroup()
                // The ends run movable, replaceable, node, replaceable, replaceable; reordering
                // them breaks the nesting the composer requires.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            1 -> {
                // The counter is the only element of the argument array, so any change in intValue
                // changes what is passed to K2_2.b.
                K2_2.b(
                    j.a_2.I(2131755086, arrayOf<Any?>(counterState.intValue), composer),
                    null, l0.s_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 384, 0, 131066
                )
            }
            2 -> {
                val boxModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), l0.s_2.b, shape),
                    0.0f, 4, 1
                )
                val alignment = f0.b_2.f
                composer.startReplaceableGroup(733328855)
                val measurePolicy = D.q_2.c(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = A0.i_2.b
                val skippableContent = y0.U_2.i(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                T.q_2.K(composer, A0.i_2.e, measurePolicy)
                T.q_2.K(composer, A0.i_2.d, localMap)
                val setKeyHash = A0.i_2.f
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    p.D_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                p.D_2.u(0, skippableContent, T.u0_2(composer), composer, 2058660585)
                // Same pattern as mode 0 with another key: when intValue goes from 3 to 4 the
                // group gets a new key and the old group's remembered content is dropped.
                composer.startMovableGroup(774262853, counterState.intValue)
                C9.b_2.c("math_quiz", composer, 6)
                composer.endMovableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> {
                // Any mode other than 0, 1 or 2, such as 3 or -1, lands here and builds the same
                // box as modes 0 and 2.
                val boxModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), l0.s_2.b, shape),
                    0.0f, 4, 1
                )
                val alignment = f0.b_2.f
                composer.startReplaceableGroup(733328855)
                val measurePolicy = D.q_2.c(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = A0.i_2.b
                val skippableContent = y0.U_2.i(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                T.q_2.K(composer, A0.i_2.e, measurePolicy)
                T.q_2.K(composer, A0.i_2.d, localMap)
                val setKeyHash = A0.i_2.f
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    p.D_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                p.D_2.u(0, skippableContent, T.u0_2(composer), composer, 2058660585)
                composer.startMovableGroup(-1327241705, counterState.intValue)
                C9.b_2.c("scratch_card", composer, 6)
                composer.endMovableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
