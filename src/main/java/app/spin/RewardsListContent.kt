/*
 * Forwards the rewards, spacing and modifier to RewardsSection.showRewards, passing the caller's
 * flags with bit 0 set through T.q_2.M.
 */
package app.spin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.welvavia.cashrank.model.SpinReward as Reward

@Composable
fun RewardsListContent(
    rewards: List<Reward>,
    spacing: Float,
    modifier: Modifier,
    composer: Composer?,
    i: Int,
) {
    RewardsSection.showRewards(rewards, spacing, modifier, composer, T.q_2.M(i or 1))

}
