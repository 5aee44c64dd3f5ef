// R8 name of a merged class of Compose helpers: j = end the current replaceable group, start the next
// one under key and read its remembered value (the remember chain of decompiled bodies); x(fraction)
// = Modifier.fillMaxWidth(fraction).
package U2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun j(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun x(fraction: Float): Modifier = Modifier.fillMaxWidth(fraction)
}
