// R8 name of a merged class of material-icons getters: v() = Icons.Filled.CheckCircle (the
// "done/approved" mark of notification rows, claimed tasks and auth buttons); C() = Icons.Filled.LightMode
// (the theme toggle while the dark theme is off); w() = Icons.Filled.Star (the mining screen's top-level
// mark).
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun v(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic
    fun C(): ImageVector = Icons.Filled.LightMode

    @JvmStatic
    fun w(): ImageVector = Icons.Filled.Star
}
