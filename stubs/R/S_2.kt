// R8 name of material3's ButtonDefaults colour helpers (served): a = buttonColors(container, content,
// disabledContainer, disabledContent) with its default mask.
package R

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

private val buttonColorsFn: @Composable (Array<Any?>) -> Unit = {
    val c = it[1] as LongArray
    val mask = it[2] as Int
    fun color(i: Int) = if (mask and (1 shl i) != 0) Color.Unspecified else Color(c[i].toULong())
    it[0] = ButtonDefaults.buttonColors(color(0), color(1), color(2), color(3))
}

object S_2 {
    @JvmStatic
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, defaults: Int): ButtonColors {
        val out = arrayOf<Any?>(null, longArrayOf(container, content, disabledContainer, disabledContent), defaults)
        (buttonColorsFn as ComposableLambda).invoke(out, composer, 0)
        return out[0] as ButtonColors
    }
}
