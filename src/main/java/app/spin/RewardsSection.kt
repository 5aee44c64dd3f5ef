/*
 * Draws the reward list onto a Canvas inside a Box that takes the caller's modifier and aligns its
 * content top-centre. The drawing itself is delegated to RewardsDrawer, which receives the rewards
 * and spacing unchanged.
 */
package app.spin

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welvavia.cashrank.model.SpinReward as Reward

object RewardsSection {

    val tealColor = Color(0xFF001A14)
    val greenColor = Color(0xFF00332A)
    val goldColor = Color(0xFFFFD700)
    val blueColor = Color(0xFF0F0F0F)

    @Composable
    fun showRewards(
        rewards: List<Reward>,
        spacing: Float,
        modifier: Modifier,
        composer: Composer?,
        i:Int,

    ) {

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopCenter
        ) {
            // The Canvas fills the Box, so the drawing area is whatever size the caller's modifier
            // gives the Box.
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = RewardsDrawer(rewards, spacing, 2)
            )
        }
    }
}
