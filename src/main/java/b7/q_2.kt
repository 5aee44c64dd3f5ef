package b7

import androidx.compose.runtime.MutableState

/** A dismiss callback that R8 merged under this name: kinds 28 and 29 close the mining dialogs. */
class q_2(private val flag: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
