/*
 * Holds a captured value, an action and a flag, and replays one of six composable calls on invoke.
 * The variant is passed explicitly or fixed by the constructor. Each branch ORs 1 into the stored
 * changedFlags, passes the result through T.q_2.M, and forwards it with the composer. The
 * constructor chosen must store types matching the casts of that variant's branch, or invoke
 * throws ClassCastException.
 */
package app.ui.ads

import app.ads3.RewardScreen
import app.ads3.RewardTokenRequest
import app.game.GameComposablesKt
import app.ui2.Alignments
import app.tictactoe.TicTacToeBoard as TicTacToeScreenKt
import app.withdraw.WithdrawComponents
import com.welvavia.cashrank.model.AdProvider
import kotlin.jvm.internal.Lambda

/**
 * Variants 0 to 4 pick a composable in the order of the when branches below. Any other value,
 * including the 5 set by the text constructor, runs the withdraw action button.
 */
class ComposeDispatchLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which composable call runs in invoke
    @JvmField val variant: Int
    @JvmField val firstValue: Any?
    @JvmField val secondValue: Any?
    @JvmField val flag: Boolean
    @JvmField val changedFlags: Int

    /**
     * The variant is supplied by the caller, so firstValue and secondValue must fit that branch.
     * Variant 0, for instance, casts secondValue to A.b_2.
     */
    constructor(value: Any?, action: Lambda<*>, flag: Boolean, changedFlags: Int, variant: Int) : super(2) {
        this.variant = variant
        firstValue = value
        secondValue = action
        this.flag = flag
        this.changedFlags = changedFlags
    }

    /**
     * The same as the first constructor with the flag and action arguments swapped. The variant is
     * still chosen by the caller.
     */
    constructor(value: Any?, flag: Boolean, action: Function0<*>, changedFlags: Int, variant: Int) : super(2) {
        this.variant = variant
        firstValue = value
        this.flag = flag
        secondValue = action
        this.changedFlags = changedFlags
    }

    /**
     * The action is cast to Lambda, so a Function0 that is not a Lambda fails here, before invoke
     * runs.
     */
    constructor(text: String, flag: Boolean, action: Function0<*>, changedFlags: Int) : super(2) {
        variant = 5
        firstValue = text
        this.flag = flag
        secondValue = action as Lambda<*>
        this.changedFlags = changedFlags
    }

    /**
     * Fixes variant 1, with the option in firstValue and the handle in secondValue.
     */
    constructor(flag: Boolean, option: T0.h_2, handle: N.O, changedFlags: Int) : super(2) {
        variant = 1
        this.flag = flag
        firstValue = option
        secondValue = handle
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val composer = p1 as T.l_2
        (p2 as Number).toInt()
        when (variant) {
            0 -> {
                // Example: changedFlags 6 becomes 7 before T.q_2.M.
                val updatedChanged = T.q_2.M(changedFlags or 1)
                val condition = secondValue as A.b_2
                val flag = this.flag
                t0.c_2.h(firstValue as f0.n_2, condition, flag, composer, updatedChanged)
                return Unit
            }
            1 -> {
                val updatedChanged = T.q_2.M(changedFlags or 1)
                val option = firstValue as T0.h_2
                val handle = secondValue as N.O
                a.b_2.b(flag, option, handle, composer, updatedChanged)
                return Unit
            }
            2 -> {
                val updatedChanged = T.q_2.M(changedFlags or 1)
                val request = secondValue as RewardTokenRequest
                RewardScreen.ProviderItem(firstValue as AdProvider, flag, request, composer, updatedChanged)
                return Unit
            }
            3 -> {
                val updatedChanged = T.q_2.M(changedFlags or 1)
                val flag = this.flag
                val action = secondValue as Function0<*>
                GameComposablesKt.showTitleButton(firstValue as String, flag, action, composer, updatedChanged)
                return Unit
            }
            4 -> {
                val updatedChanged = T.q_2.M(changedFlags or 1)
                val alignments = secondValue as Alignments
                val flag = this.flag
                // firstValue must be a List, and it is passed on with the alignments and the flag.
                TicTacToeScreenKt.drawBoard(firstValue as List<*>, alignments, flag, composer, updatedChanged)
                return Unit
            }
            else -> {
                val updatedChanged = T.q_2.M(changedFlags or 1)
                val action = secondValue as Lambda<*>
                WithdrawComponents.actionButton(firstValue as String, flag, action as Function0<*>, composer, updatedChanged)
                return Unit
            }
        }
    }
}
