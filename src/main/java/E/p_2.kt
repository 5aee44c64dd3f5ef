package E

import androidx.compose.runtime.MutableState

/**
 * A click action that R8 merged under this name; kind 19 closes the email-verification card by
 * clearing its flag.
 */
class p_2(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 19) state.value = false
    }
}
