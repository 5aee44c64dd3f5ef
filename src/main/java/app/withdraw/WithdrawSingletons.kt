/*
 * Holds the withdraw form's fixed slot contents as composable lambdas in object fields, so each
 * field label, the amount prefix and the notice keep one instance across recompositions.
 * noticeContent has a ColumnScope receiver so it fits a column-shaped content slot such as a
 * card's.
 */
package app.withdraw

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/** Fixed slot contents of the withdraw form: field labels, the $ prefix and the notice card. */
object WithdrawSingletons {
    val accountLabel: @Composable () -> Unit = { Text(stringResource(R.string.withdraw_account)) }
    val amountLabel: @Composable () -> Unit = { Text(stringResource(R.string.withdraw_amount)) }
    /**
     * The prefix is white and does not change with the field's state.
     */
    val amountPrefix: @Composable () -> Unit = { Text("$", color = Color.White) }
    val noticeContent: @Composable ColumnScope.() -> Unit = {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // Tinted with the error colour so the notice reads as a warning.
            Icon(Icons.Filled.Info, contentDescription = null, tint = WithdrawComponents.ErrorColor)
            Spacer(Modifier.width(10.dp))
            // Drawn at 80% white so the notice text is softer than the form's main text.
            Text(stringResource(R.string.withdraw_notice), color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
        }
    }
}
