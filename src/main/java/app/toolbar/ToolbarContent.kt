/*
 * Holds the game bar's two slot contents as composable lambdas in object fields. Callers therefore
 * get the same instances every time and can pass them to a top app bar's slot parameters; both
 * draw in white.
 */
package app.toolbar

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.welvavia.cashrank.R

/** The HTML5 game bar's slots: its back mark and its title. */
object ToolbarContent {
    val navigationIcon: @Composable () -> Unit = {
        Icon(g9.a_2.w(), "Back", tint = Color.White)
    }

    val title: @Composable () -> Unit = {
        Text(stringResource(R.string.games_title), color = Color.White, fontWeight = FontWeight.Bold)
    }
}
