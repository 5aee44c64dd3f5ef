package app.callbacks

import B0.Z_2
import Y0.p_2

/**
 * Any caseIndex other than 0 falls through to the else branch.
 */
class DialogLambda(val owner: p_2, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any { return when (caseIndex) {
        0 -> { owner.show(); Z_2(owner, 5) }
        else -> { if (owner.f.a) { owner.e.invoke() }; Unit }
    }}
}
