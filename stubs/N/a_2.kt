// Stand-in for a Compose foundation content lambda under its R8 name: a selection handle popup's
// content (pointer-input element, start flag, offset provider, crossed flag). The handle itself is
// internal with no public equivalent, so it draws nothing here.
package N

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class a_2(
    @JvmField val element: Modifier.Element,
    @JvmField val isStartHandle: Boolean,
    @JvmField val offsetProvider: P,
    @JvmField val handlesCrossed: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
