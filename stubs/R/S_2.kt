// R8 name of material3's ButtonDefaults colour helpers (served): a = buttonColors(container,
// content, disabledContainer, disabledContent) with its default mask, d = outlinedButtonColors(content),
// colours packed as Long; the field a = ButtonDefaults.ContentPadding.
package R

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

private val buttonColorsFn: @Composable (Array<Any?>) -> Unit = {
    val c = it.map { v -> v as Color }
    it[0] = ButtonDefaults.buttonColors().copy(c[0], c[1], c[2], c[3])
}

private val outlinedColorsFn: @Composable (Array<Any?>) -> Unit = {
    it[0] = ButtonDefaults.outlinedButtonColors(contentColor = it[0] as Color)
}

object S_2 {
    @JvmField val a: androidx.compose.foundation.layout.PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    fun d(content: Long, composer: Composer): ButtonColors {
        val out = arrayOf<Any?>(Color(content.toULong()))
        (outlinedColorsFn as ComposableLambda).invoke(out, composer, 0)
        return out[0] as ButtonColors
    }

    @JvmStatic
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, defaults: Int): ButtonColors {
        val given = listOf(container, content, disabledContainer, disabledContent)
        val out = Array<Any?>(4) { i -> if (defaults and (1 shl i) != 0) Color.Unspecified else Color(given[i].toULong()) }
        (buttonColorsFn as ComposableLambda).invoke(out, composer, 0)
        return out[0] as ButtonColors
    }
}
