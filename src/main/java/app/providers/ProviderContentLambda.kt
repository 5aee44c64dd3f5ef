/*
 * Renders the text inside a provider card's chip, chosen by a kind number; only kind 1 draws
 * anything, the provider's reward amount in bold.
 */
package app.providers

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads3.RewardScreen
import com.welvavia.cashrank.model.AdProvider

/** Contents of the provider card's chips; kind 1 (the one the card draws) is the reward per video. */
class ProviderContentLambda(private val disabled: Boolean, private val provider: AdProvider, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // Any kind other than 1 composes nothing, so that chip stays empty.
        if (kind == 1) {
            // The colour is stored as a packed Long and rebuilt through toULong; a disabled
            // provider gets the secondary text colour instead of the accent.
            Text(
                "+" + provider.reward_amount,
                Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color((if (disabled) RewardScreen.secondaryTextColor else RewardScreen.accentColor).toULong()),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
