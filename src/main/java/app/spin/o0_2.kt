package app.spin

import kotlin.jvm.internal.Ref

/** An ad callback that R8 merged under this name; kind 6 records that the rewarded ad's reward was earned. */
class o0_2(private val earned: Ref.BooleanRef, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> earned.element = true
        }
    }
}
