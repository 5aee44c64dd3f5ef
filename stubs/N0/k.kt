// R8 name of Compose text's FontWeight.Companion (served): h = SemiBold, j = Bold.
package N0

import androidx.compose.ui.text.font.FontWeight

object k {
    @JvmField val h: FontWeight = FontWeight.SemiBold
    @JvmField val j: FontWeight = FontWeight.Bold
}
