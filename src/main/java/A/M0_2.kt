package A

import androidx.compose.runtime.MutableState

/**
 * The single-argument state setter that R8 merged under this name (the same kinds as
 * app.core.StateSetter): kinds 4 to 7 store the text as it is, kind 16 keeps at most 6 characters.
 */
class M0_2(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val text = arg as String
        if (kind != 16 || text.length <= 6) (state as MutableState<Any?>).value = text
        return Unit
    }
}
