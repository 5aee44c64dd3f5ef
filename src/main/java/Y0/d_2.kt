package Y0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

/** Dialog text that R8 merged under this name; kind 12 is the mining boost sheet's message. */
class d_2(private val message: MutableState<String>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(message.value, composer, 0)
    }

    private companion object {
        val content: @Composable (String) -> Unit = { Text(it, color = Color(0xFF94A3B8)) }
    }
}
