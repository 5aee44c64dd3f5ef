// R8 name of a merged class of material icon getters (served by material-icons-extended):
// A() = Icons.Filled.LockReset.
package g9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LockReset
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.LockReset
}
