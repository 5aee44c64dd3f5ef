// R8 name of a merged class of Compose helpers: j = end the current replaceable group, start the next
// one under key and read its remembered value (the remember chain of decompiled bodies); x(weight) =
// Modifier.weight(weight) of a Row child (RowScopeInstance, internal in foundation-layout).
package U2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    private val rowScope: RowScope by lazy {
        Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
    }

    @JvmStatic
    fun j(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun x(weight: Float): Modifier = with(rowScope) { Modifier.weight(weight) }
}
