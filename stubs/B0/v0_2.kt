// R8 names of text-field internals of Compose foundation (served, not public): v0_2.a wraps a
// field's content with its selection state (z_2) and manager (l0_2); here it composes the content.
package B0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class z_2

class l0_2

object v0_2 {
    @JvmStatic
    fun a(state: z_2, manager: l0_2, content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed shr 6)
    }
}
