package app.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

/** The HTML5 game bar's action button content (a white refresh mark). */
object ActionContent {
    val buttonContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, null, tint = Color.White)
    }
}
