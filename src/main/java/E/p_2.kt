package E

import androidx.compose.runtime.MutableState

/**
 * A click action that R8 merged under this name; kind 19 closes the email-verification card by
 * clearing its flag, kinds 15 and 16 flip a Boolean toggle (the theme switch of the header bars).
 */
@Suppress("UNCHECKED_CAST")
class p_2(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> (state as MutableState<Boolean>).value = false
            15, 16 -> (state as MutableState<Any?>).value = !(state.value as Boolean)
        }
    }
}
