// R8-merged lambda class of Compose animation (served library, inlined there); kind 4 is an
// AnimatedContent item's body: the content for its key inside the saveable state holder.
package G

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder

private val itemFn: @Composable (s_2, Any?) -> Unit = { item, scope ->
    item.holder.SaveableStateProvider(item.key ?: Unit) { item.content.invoke(scope, item.key, currentComposer, 0) }
}

class s_2(
    private val scope: Any?, @JvmField val key: Any?, @JvmField val holder: SaveableStateHolder,
    @JvmField val content: ComposableLambda, private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(visibilityScope: Any?, composer: Composer, changed: Int) {
        (itemFn as ComposableLambda).invoke(this, visibilityScope, composer, 0)
    }
}
