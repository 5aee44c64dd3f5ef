package app.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iconpack.labelIcon
import icons.balanceIcon

/**
 * Draws the balance card body from a fixed balance value and a live amount state. The amount line
 * recomposes when amountState changes; the balance figure changes only when a new instance is
 * built.
 */
class BalanceCardContent(
    private val balance: Double,
    private val amountState: MutableDoubleState
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The icon is drawn first so the column's text paints over it.
        Box(Modifier.fillMaxSize()) {
            // Large faint icon peeking out of the card corner
            Icon(
                imageVector = balanceIcon,
                contentDescription = null,
                modifier = Modifier.size(180.dp).align(Alignment.BottomEnd).offset(40.dp, 40.dp),
                tint = WithdrawComponents.PrimaryColor.copy(alpha = 0.03f))
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(2131755078),
                        color = WithdrawComponents.LabelColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 1.sp)
                    Icon(
                        imageVector = labelIcon,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = WithdrawComponents.PrimaryColor)
                }
                Text(
                    text = "$${String.format("%.2f", balance)}",
                    color = Color.White,
                    fontSize = 42.sp,
                    fontWeight = FontWeight.Bold)
                Text(
                    text = stringResource(2131755138,
                        String.format("%.0f", amountState.doubleValue)
                    ),
                    color = WithdrawComponents.SecondaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium)
            }
        }
    }
}
