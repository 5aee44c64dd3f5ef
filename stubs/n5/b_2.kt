// R8 name of a merged class of material-icons getters: y() = Icons.Filled.Warning (warning /
// rejected notification rows); a(enabled, onBack) = BackHandler (the activity stand-in's).
package n5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

private val backFn: @androidx.compose.runtime.Composable (Boolean, () -> Unit) -> Unit = { enabled, onBack ->
    androidx.activity.compose.BackHandler(enabled, onBack)
}

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(enabled: Boolean, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        (backFn as androidx.compose.runtime.internal.ComposableLambda).invoke(enabled, { onBack(); Unit }, composer, changed)
    }

    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Warning
}
