// R8 name of material3's AlertDialog file (served): b = BasicAlertDialog(onDismissRequest, modifier,
// properties, content) in its compiled form; the default mask marks the arguments left out.
package R

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

object F_2 {
    private class Args(val onDismiss: () -> Unit, val modifier: Modifier?, val properties: DialogProperties?, val content: Any)

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    private val dialogFn: @Composable (Args) -> Unit = { a ->
        BasicAlertDialog(a.onDismiss, a.modifier ?: Modifier, a.properties ?: DialogProperties(), a.content as @Composable () -> Unit)
    }

    @JvmStatic
    fun b(onDismissRequest: () -> Unit, modifier: Modifier?, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, default: Int) {
        (dialogFn as ComposableLambda).invoke(Args(onDismissRequest, modifier, properties, content), composer, 0)
    }
}
