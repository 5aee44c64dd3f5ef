/*
 * Six shared one-argument callbacks chosen by caseIndex. Two call their argument with a fixed
 * value and Unit, one reads a number and discards it, two do nothing, and one acts on a view only
 * while it is attached to a window.
 */
package app.callbacks

import Y0.r_2
import G0.*

class SingletonLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? { return when (caseIndex) {
        0 -> { (p1 as G0.i_2).d(G0.r_2.r, Unit); Unit }
        1 -> { (p1 as Number).toLong(); Unit }
        2 -> Unit
        3 -> { (p1 as G0.i_2).d(G0.r_2.q, Unit); Unit }
        4 -> Unit
        else -> { val v: r_2 = p1 as r_2; if (v.isAttachedToWindow) { v.m() }; Unit }
    }}

    // Callers reuse these instances; FIVE falls to the else branch.
    companion object {
        val ZERO: SingletonLambda = SingletonLambda(0)
        val ONE: SingletonLambda = SingletonLambda(1)
        val TWO: SingletonLambda = SingletonLambda(2)
        val THREE: SingletonLambda = SingletonLambda(3)
        val FOUR: SingletonLambda = SingletonLambda(4)
        val FIVE: SingletonLambda = SingletonLambda(5)
    }
}
