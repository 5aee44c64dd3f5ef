// R8 name of a merged class of Compose UI helpers: o0 = Modifier.rotate(degrees), p = Modifier.composed
// (inspector info, factory); h is a cached icon slot (Filled.Notifications); e0 the focus state of a
// focus-event node from the targets in its chain, n0 the focus-event dispatch of a target (plain
// nodes here have no parents to notify); g is the restart target of an animation composable that
// is not identified (a G.p_2 with a state, flags and a modifier), which draws nothing here.
package A4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.InspectorInfo

object g_2 {
    @JvmField var h: ImageVector? = null

    @JvmStatic
    fun o0(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(inspectorInfo as (InspectorInfo) -> Unit, factory as @Composable Modifier.() -> Modifier)

    @JvmStatic
    fun e0(eventNode: j0.c_2): j0.m_2 {
        var node = (eventNode as f0.m_2).child
        var result = j0.m_2.Inactive
        while (node != null) {
            if (node is j0.n_2) when (node.e0()) {
                j0.m_2.Active, j0.m_2.Captured -> return node.e0()
                j0.m_2.ActiveParent -> result = j0.m_2.ActiveParent
                else -> {}
            }
            node = node.child
        }
        return result
    }

    @JvmStatic
    fun n0(target: j0.n_2) {}

    @JvmStatic
    fun g(value: G.p_2?, state: Any?, flags: Int, modifier: Any?, composer: androidx.compose.runtime.Composer?, changed: Int) {}
}
