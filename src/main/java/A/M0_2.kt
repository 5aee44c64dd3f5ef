package A

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The single-argument state setter that R8 merged under this name (the same kinds as
 * app.core.StateSetter): kinds 4 to 7 store the text as it is, kind 16 keeps at most 6 characters.
 * Kind 0 hands a scroll delta to the callback the State currently holds (text-field scrolling).
 */
class M0_2(private val state: State<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        if (kind == 0) return (state.value as (Any?) -> Any?).invoke(arg)
        val text = arg as String
        if (kind != 16 || text.length <= 6) (state as MutableState<Any?>).value = text
        return Unit
    }
}
