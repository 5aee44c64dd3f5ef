/*
 * Draws one transaction as a dark card. The sign, colour and arrow come from the transaction type,
 * and AmountCardContent gets them with the amount, an uppercased label and the timestamp.
 */
package app.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welvavia.cashrank.model.Transaction

/** One transaction card: green "+" for an earning, red "-" for any other type (a withdrawal). */
@Composable
fun TransactionRow(tx: Transaction) {
    // Only the exact type "earn" counts as earned; any other value, including a case variant, is
    // drawn as a deduction.
    val earned = tx.type == "earn"
    val color = if (earned) Color(0xFF00E676) else Color(0xFFFF5252)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF161616))
    ) {
        // The label is the description unless it is null or blank, in which case the source is
        // used; description "  " with source "survey" gives "SURVEY".
        AmountCardContent(
            color, if (earned) "+" else "-", tx.amount, if (earned) Icons.Filled.ArrowDownward else Icons.Filled.ArrowUpward,
            (tx.description?.takeIf { it.isNotBlank() } ?: tx.source).uppercase(), tx.created_at
        )
    }
}

