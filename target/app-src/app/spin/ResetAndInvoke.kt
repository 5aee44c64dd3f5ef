package app.spin

import androidx.compose.runtime.MutableState

/** Reset flag(s) then invoke a wrapped callback (mode 0 → null, else → false). */
class ResetAndInvoke(
    private val onDone: () -> Unit,
    private val flag: MutableState<Boolean?>,
    private val mode: Int,
) : () -> Unit {
    /**
     * The flag is reset before onDone runs, so the callback already sees the reset value. Mode 0
     * sets it to null and any other mode sets it to false.
     */
    override fun invoke() {
        if (mode == 0) { flag.value = null; onDone() }
        else { flag.value = false; onDone() }
    }
}
