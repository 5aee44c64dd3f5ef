package app.toolbar

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.welvavia.cashrank.R

/** The HTML5 game bar's slots: its back mark and its title. */
object ToolbarContent {
    val navigationIcon: ComposableLambda = composableLambdaInstance(-1910286218, false, @Composable {
        Icon(g9.a_2.w(), "Back", tint = Color.White)
    })

    val title: ComposableLambda = composableLambdaInstance(-1343123437, false, @Composable {
        Text(stringResource(R.string.games_title), color = Color.White, fontWeight = FontWeight.Bold)
    })
}
