package app.spin

import kotlin.jvm.internal.Ref

class `FlagSetter`(
    private val flag: Ref.BooleanRef,
    private val mode: Int
) : () -> Unit {

    /**
     * This only ever sets true, and mode is ignored.
     */
    override fun invoke() {
        flag.element = true
    }
}
