package app.ui3

import kotlin.jvm.internal.Lambda

/**
 * One class serves three call shapes. Each constructor fixes caseIndex, and invoke uses it to
 * choose the call to forward to, so what each field means depends on the case.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda : Lambda<Unit>, Function2<T.l_2?, Int, Unit> {
    @JvmField
    val caseIndex: Int

    @JvmField
    val value: Any?

    @JvmField
    val flags: Int

    @JvmField
    val changed: Int

    @JvmField
    val state: Any?

    @JvmField
    val modifier: Any?

    constructor(value: G.p_2?, state: Any?, flags: Int, modifier: Any?, changed: Int) : super(2) {
        caseIndex = 0
        this.value = value
        this.state = state
        this.flags = flags
        this.modifier = modifier
        this.changed = changed
    }

    constructor(value: Function0<Unit>?, state: Y0.o_2?, modifier: b0.a_2?, flags: Int, changed: Int) : super(2) {
        // Case 2 keeps its onDismiss in value and its content in modifier, and it reads flags and
        // changed in the opposite roles from the other two cases.
        caseIndex = 2
        this.value = value
        this.state = state
        this.modifier = modifier
        this.flags = flags
        this.changed = changed
    }

    constructor(state: Any?, flags: Int, value: G.x_2?, modifier: b0.a_2?, changed: Int) : super(2) {
        caseIndex = 1
        this.state = state
        this.flags = flags
        this.value = value
        this.modifier = modifier
        this.changed = changed
    }

    override fun invoke(composer2: T.l_2?, i: Int) {
        when (caseIndex) {
            0 -> {
                val updatedFlags = T.q_2.M(changed or 1)
                A4.g_2.g(value as G.p_2?, state, flags, modifier, composer2, updatedFlags)
            }
            1 -> {
                val updatedFlags = T.q_2.M(changed or 1)
                val content = modifier as b0.a_2?
                N3.p0_2.h(state, flags, value as G.x_2?, content, composer2, updatedFlags)
            }
            else -> {
                // Only this case builds the flag argument from flags. It passes changed unchanged
                // as the last argument.
                val updatedFlags = T.q_2.M(flags or 1)
                val content = modifier as b0.a_2?
                val onDismiss = value as Function0<Unit>?
                y4.b_2.a(onDismiss, state as Y0.o_2?, content, composer2, updatedFlags, changed)
            }
        }
    }

}
