// R8 name of a merged class of material icon getters (served by material-icons-extended):
// A() = Icons.Filled.LockReset, w() = Icons.AutoMirrored.Filled.ArrowBack, B() = Icons.AutoMirrored.Filled.Login; i is a cached icon slot
// (Filled.VolumeUp).
package g9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Login
import androidx.compose.material.icons.filled.LockReset
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var i: ImageVector? = null

    @JvmStatic
    fun A(): ImageVector = Icons.Filled.LockReset

    @JvmStatic
    fun B(): ImageVector = Icons.AutoMirrored.Filled.Login

    @JvmStatic
    fun w(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
