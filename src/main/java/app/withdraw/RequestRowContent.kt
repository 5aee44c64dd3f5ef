/*
 * Renders one withdraw history row from a request and a date string the caller has already
 * formatted. The status is lowered once to pick its colour and is shown upper-cased, while method
 * and amount appear as stored.
 */
package app.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.model.WithdrawRequest
import java.util.Locale

/**
 * Card body of a withdraw history row (L.w0_2 kind 11): method and date on the left, amount and status on
 * the right, the status coloured by its outcome.
 */
class RequestRowContent(private val req: WithdrawRequest, private val dateShort: String) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (bodyFn as ComposableLambda).invoke(this, composer, changed)
    }

    @Composable
    private fun Body() {
        // Locale.ROOT keeps the case mapping independent of the device language, so the contains
        // checks match the same way everywhere.
        val status = req.status.lowercase(Locale.ROOT)
        // Order matters: "pend" is tested first, so a status holding both "pend" and "cancel" is
        // gold. "Rejected" becomes "rejected" and is red. Anything matching none of the words,
        // including an empty status, is green.
        val statusColor = when {
            status.contains("pend") -> colorGold
            status.contains("reject") || status.contains("fail") || status.contains("cancel") -> colorRed
            else -> colorGreen
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(req.method, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                // The packed Long colour is reinterpreted as the raw value Color expects.
                Text(dateShort, color = Color(colorLightGray.toULong()), fontSize = 12.sp)
            }
            Column(horizontalAlignment = Alignment.End) {
                // Locale.US fixes the decimal point and two places, so an amount of 12.5 shows as
                // $12.50.
                Text("$" + String.format(Locale.US, "%.2f", req.amount), color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                // Shows the stored status upper-cased, so "paid" reads PAID, in the colour chosen
                // above.
                Text(req.status.uppercase(Locale.ROOT), color = Color(statusColor.toULong()), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }

    private companion object {
        val bodyFn: @Composable (RequestRowContent) -> Unit = { it.Body() }
    }
}
