package app.timer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Raw resource ids must match this build's generated R values.
 */
object ButtonContent {
  val OUTLINED_BUTTON: @Composable RowScope.() -> Unit = {
    Text(stringResource(2131755741), fontWeight = N0.k.h)
  }

  val BUTTON: @Composable RowScope.() -> Unit = {
    Text(stringResource(2131755763), fontWeight = N0.k.h)
  }
}
