// R8 name of a merged class of material-icons getters: L() = Icons.Filled.DarkMode (the theme toggle
// while the dark theme is on), G() = Icons.Filled.EmojiEvents (the scratch card's prize cup), U =
// Modifier.statusBarsPadding().
package N3

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.ui.graphics.vector.ImageVector

object p0_2 {
    @JvmStatic
    fun U(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.statusBarsPadding()

    @JvmStatic
    fun L(): ImageVector = Icons.Filled.DarkMode

    @JvmStatic
    fun G(): ImageVector = Icons.Filled.EmojiEvents
}
