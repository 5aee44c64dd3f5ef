// R8 name of Compose text's FontFamily.Companion (served): c = Monospace.
package N0

import androidx.compose.ui.text.font.FontFamily

object m_2 {
    @JvmField val c: FontFamily = FontFamily.Monospace
}
