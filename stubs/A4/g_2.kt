// R8 name of a merged class of Compose UI helpers: o0 = Modifier.rotate(degrees), p = Modifier.composed
// (inspector info, factory); h is a cached icon slot (Filled.Notifications), f another (Filled.Diamond); h0() = Icons.Filled.CardGiftcard
// (the referral card's and a reached task's mark); g(itemProvider, holder, index, key) is lazy layout's
// skippable item (the item's content inside its saveable state); e0 the focus state of a focus-event
// node from the focus targets in its chain, n0 the focus-event dispatch of a target (plain nodes
// here have no parents to notify).
package A4

import f0.`getChild$ui_release`

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.InspectorInfo

object g_2 {
    /** Icons.Filled.Timer (the HTML5 game card's play time). */
    @JvmStatic
    fun g0(): ImageVector = androidx.compose.material.icons.Icons.Filled.Timer

    @JvmField var h: ImageVector? = null

    @JvmField var f: ImageVector? = null

    @JvmStatic
    fun h0(): ImageVector = Icons.Filled.CardGiftcard

    @JvmStatic
    fun o0(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(inspectorInfo as (InspectorInfo) -> Unit, factory as @Composable Modifier.() -> Modifier)

    private val skippableItemFn: @Composable (LazyLayoutItemProvider, SaveableStateHolder, Int, Any) -> Unit = { provider, holder, index, key ->
        holder.SaveableStateProvider(key) { provider.Item(index, key) }
    }

    @JvmStatic
    fun g(itemProvider: G.p_2?, saveableStateHolder: Any?, index: Int, key: Any?, composer: Composer?, changed: Int) {
        (skippableItemFn as ComposableLambda).invoke(itemProvider, saveableStateHolder, index, key, composer!!, 0)
    }

    @JvmStatic
    fun e0(eventNode: j0.c_2): j0.m_2 {
        var node = (eventNode as f0.m_2).`getChild$ui_release`()
        var result: j0.m_2 = j0.n_2.State.Inactive
        while (node != null) {
            if (node is j0.n_2) {
                val state = node.e0()
                if (state.isFocused) return state
                if (state.hasFocus) result = state
            }
            node = node.`getChild$ui_release`()
        }
        return result
    }

    @JvmStatic
    fun n0(target: j0.n_2) {}
}
