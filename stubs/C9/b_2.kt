// R8 name of a merged class of material-icons getters: A() = Icons.Filled.Info (a notification
// of no known kind), C() = Icons.Filled.NotificationsNone (the empty notification list).
package C9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.Info

    @JvmStatic
    fun C(): ImageVector = Icons.Filled.NotificationsNone
}
