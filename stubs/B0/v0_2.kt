// R8 names of Compose internals (served): v0_2 merges the composition locals holder (e =
// LocalDensity, i = LocalHapticFeedback) with a text-field wrapper, a(...), that wraps a field's content with its selection
// state (z_2) and manager (l0_2); here a composes the content.
package B0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalDensity

class z_2

class l0_2

object v0_2 {
    @JvmField val e = LocalDensity
    @JvmField val i = androidx.compose.ui.platform.LocalHapticFeedback

    @JvmStatic
    fun a(state: z_2, manager: l0_2, content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed shr 6)
    }
}
