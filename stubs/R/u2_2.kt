// R8 name of material3's Switch.kt (served): a = Switch(checked, onCheckedChange, modifier,
// thumbContent, enabled, colors, interactionSource). The call keeps no default mask, so the
// placeholders of defaulted arguments (null modifier, false enabled) stand for the defaults.
package R

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

private class SwitchArgs(val checked: Boolean, val onCheckedChange: ((Boolean) -> Unit)?, val modifier: Modifier, val colors: SwitchColors?)

private val switchFn: @Composable (SwitchArgs) -> Unit = { a ->
    Switch(a.checked, a.onCheckedChange, a.modifier, colors = a.colors ?: SwitchDefaults.colors())
}

object u2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
        colors: SwitchColors?, interactionSource: Any?, composer: Composer, changed: Int,
    ) {
        val args = SwitchArgs(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, colors)
        (switchFn as ComposableLambda).invoke(args, composer, 0)
    }
}
