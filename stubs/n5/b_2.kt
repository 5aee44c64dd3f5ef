// R8 name of a merged class of material-icons getters: y() = Icons.Filled.Warning (warning /
// rejected notification rows); x() = Icons.Filled.MusicOff (empty sound panel).
package n5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicOff
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Warning

    @JvmStatic
    fun x(): ImageVector = Icons.Filled.MusicOff
}
