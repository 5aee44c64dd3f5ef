// Stand-in for Compose foundation's LegacyTextFieldState (internal in the served foundation) under
// its R8 name: f holds whether the field has focus (b() reads it), d() the current text layout,
// inputSession the text-input session started for it (null when none).
package L

import androidx.compose.runtime.mutableStateOf

class D0_2 {
    class Flag {
        val state = mutableStateOf(false)

        fun setValue(value: Boolean) {
            state.value = value
        }
    }

    @JvmField val f = Flag()
    var layoutResult: Any? = null
    @Suppress("DEPRECATION")
    var inputSession: androidx.compose.ui.text.input.TextInputSession? = null

    fun b(): Boolean = f.state.value

    fun d(): Any? = layoutResult
}
