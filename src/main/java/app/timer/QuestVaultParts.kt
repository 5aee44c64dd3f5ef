/*
 * Frames the vault's reward content in a styled card. It holds no state: the reward amount and the
 * action callback pass straight through to QuestCardContent, which decides what the card shows and
 * does.
 */
package app.timer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/** The opened vault's reward card: QuestCardContent in a dark card with a gold border and glow. */
@Composable
fun Placeholder(reward: Int, onAction: () -> Unit) {
    // Padding comes before shadow in the modifier chain, so the 30 dp gold glow is drawn around
    // the inset card rather than the full width.
    Card(
        modifier = Modifier.fillMaxWidth().padding(24.dp).shadow(30.dp, spotColor = GOLD),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = DARK_GRAY),
        border = BorderStroke(2.dp, GOLD)
    ) {
        QuestCardContent(reward, onAction)
    }
}
