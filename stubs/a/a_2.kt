// R8 name of a merged class of material-icons getters: v() = Icons.Filled.CheckCircle (the
// "done/approved" mark of notification rows, claimed tasks and auth buttons).
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun v(): ImageVector = Icons.Filled.CheckCircle
}
