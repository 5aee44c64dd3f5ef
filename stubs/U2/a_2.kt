// R8 name of a merged class of Compose helpers: j = end the current replaceable group, start the next
// one under key and read its remembered value (the remember chain of decompiled bodies); x(weight) =
// Modifier.weight(weight) of a Row child (RowScopeInstance, internal in foundation-layout); h =
// LazyListScope.item(content) with no key and no content type.
package U2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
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

    @JvmStatic
    fun h(scope: LazyListScope, content: Any) = scope.item { call(content, this, currentComposer) }
}

/** Runs a decompiled slot body (a ComposableLambda or a plain (scope, composer, changed) function). */
@Suppress("UNCHECKED_CAST")
internal fun call(content: Any, scope: Any?, composer: Composer) {
    if (content is ComposableLambda) content.invoke(scope, composer, 0)
    else (content as Function3<Any?, Composer, Int, Any?>).invoke(scope, composer, 0)
}
