// R8 name of Compose UI's SemanticsProperties (served): q = IsPopup, r = IsDialog.
package G0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object r_2 {
    @JvmField val q: SemanticsPropertyKey<Unit> = SemanticsProperties.IsPopup
    @JvmField val r: SemanticsPropertyKey<Unit> = SemanticsProperties.IsDialog
}
