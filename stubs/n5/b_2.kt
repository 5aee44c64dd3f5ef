// R8 name of a merged class of material-icons getters: y() = Icons.Filled.Warning (warning /
// rejected notification rows); x() = Icons.Filled.MusicOff (empty sound panel); a(placeholder, onBack)
// = BackHandler(onBack) in its $default form: both callers pass false where the defaulted `enabled`
// (true) stood, the mask dropped by R8.
package n5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicOff
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

private val backFn: @androidx.compose.runtime.Composable (Boolean, () -> Any?) -> Unit =
    { _, onBack -> androidx.activity.compose.BackHandler(true) { onBack() } }

object b_2 {
    @JvmStatic
    fun a(enabled: Boolean, onBack: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        (backFn as androidx.compose.runtime.internal.ComposableLambda).invoke(enabled, onBack, composer, 0)

    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Warning

    @JvmStatic
    fun x(): ImageVector = Icons.Filled.MusicOff
}
