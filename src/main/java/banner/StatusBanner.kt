/*
 * Draws the offline notice as a full-width strip of white text on red at the top edge. Content
 * forwards the caller's composer and change flags to the stored lambda.
 */
package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvavia.cashrank.R

/** The strip shown at the top of every screen while the device is offline. */
object StatusBanner {
    /**
     * A box that fills the available space, aligned TopCenter, keeps the strip at the top edge
     * whatever the space's height.
     */
    private val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // The background comes before the padding, so the red also fills the 8 dp around the
            // text.
            Text(
                stringResource(R.string.no_connection),
                modifier = Modifier.fillMaxWidth().background(Color(0xFFB00020)).padding(8.dp),
                color = Color.White
            )
        }
    }

    /**
     * Callers pass the composer and change bits themselves, and the cast relies on content being
     * held as a ComposableLambda.
     */
    fun Content(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(composer, changed)
    }
}
