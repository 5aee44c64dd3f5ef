// R8 name of foundation's text-selection colours local (served): a = LocalTextSelectionColors.
package N

import androidx.compose.foundation.text.selection.LocalTextSelectionColors

object X_2 {
    @JvmField val a = LocalTextSelectionColors
}
