package A0

import androidx.compose.runtime.MutableState

/** Click actions; [kind] 19 is the gift-code confirm: hands the typed code to [handler]. */
class G_2(private val kind: Int, private val handler: Any?, private val input: MutableState<String>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 19) (handler as (String) -> Unit)(input.value)
    }
}
