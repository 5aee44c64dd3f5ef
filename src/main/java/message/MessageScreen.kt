/*
 * Shows a message as an alert dialog whose confirm slot is the shared halt button content.
 */
package message

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.security.ButtonContent

/** A blocking message, such as the maintenance notice, whose only button closes the app. */
object MessageScreen {
    /**
     * An empty onDismissRequest keeps the dialog open on outside taps or back presses, so only its
     * button acts.
     */
    private val content: @Composable (String) -> Unit = { message ->
        AlertDialog(
            onDismissRequest = {},
            confirmButton = ButtonContent.HALT_BUTTON_CONTENT as @Composable () -> Unit,
            text = { Text(message) }
        )
    }

    /**
     * Forwards the message text with the composer and change flags to the stored lambda.
     */
    fun Content(message: String, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(message, composer, changed)
    }
}
