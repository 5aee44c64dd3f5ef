// R8 name of material3's AlertDialog file (served): b = BasicAlertDialog(onDismissRequest, modifier,
// properties, content) in its compiled form; a = AlertDialog(onDismissRequest, confirmButton, modifier,
// dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor,
// textContentColor, tonalElevation, properties), colours packed as Long; the default mask marks the
// arguments left out.
package R

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

object F_2 {
    private class Args(val onDismiss: () -> Unit, val modifier: Modifier?, val properties: DialogProperties?, val content: Any)

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    private val dialogFn: @Composable (Args) -> Unit = { a ->
        BasicAlertDialog(a.onDismiss, a.modifier ?: Modifier, a.properties ?: DialogProperties(), a.content as @Composable () -> Unit)
    }

    /**
     * In this stub the default mask is not read: modifier and properties fall back to Modifier and
     * DialogProperties() only when they arrive as null.
     */
    @JvmStatic
    fun b(onDismissRequest: () -> Unit, modifier: Modifier?, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, default: Int) {
        (dialogFn as ComposableLambda).invoke(Args(onDismissRequest, modifier, properties, content), composer, 0)
    }

    private class AlertArgs(
        val onDismiss: () -> Unit, val confirm: @Composable () -> Unit, val modifier: Modifier, val dismiss: (@Composable () -> Unit)?,
        val icon: (@Composable () -> Unit)?, val title: (@Composable () -> Unit)?, val text: (@Composable () -> Unit)?,
        val shape: Shape?, val container: Color?, val properties: DialogProperties?,
    )

    private val alertFn: @Composable (AlertArgs) -> Unit = { a ->
        AlertDialog(
            a.onDismiss, a.confirm, a.modifier, a.dismiss, a.icon, a.title, a.text, a.shape ?: AlertDialogDefaults.shape,
            a.container ?: AlertDialogDefaults.containerColor, properties = a.properties ?: DialogProperties()
        )
    }

    /**
     * This stub takes iconContentColor, titleContentColor, textContentColor and tonalElevation
     * (mask bits 9 to 12) but never passes them on. The dialog therefore always uses
     * AlertDialogDefaults' values for them, whereas material3's AlertDialog applies the given
     * ones.
     */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: DialogProperties?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val args = AlertArgs(
            onDismissRequest, slot(confirmButton)!!, if (d(2) || modifier == null) Modifier else modifier,
            if (d(3)) null else slot(dismissButton), if (d(4)) null else slot(icon), if (d(5)) null else slot(title),
            if (d(6)) null else slot(text), if (d(7)) null else shape, if (d(8)) null else Color(containerColor.toULong()),
            if (d(13)) null else properties,
        )
        (alertFn as ComposableLambda).invoke(args, composer, 0)
    }
}
