/*
 * Draws the home screen's bottom bar. A full-width Box holds a row of four navigation items spread
 * evenly around a 60 dp gap, and a 50 dp round spin button is laid over the Box's center so that
 * it fills that gap. invoke hands this instance to the shared composable barFn, which calls Bar.
 * Every tap target except Home gets its click lambda from click, which passes the context, sound
 * id, sound pool and one of the four action holders to SoundClickAction.
 */
package R

import android.content.Context
import android.media.SoundPool
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.spin.HomeBackgroundColor
import app.spin.HomeScreen
import app.spin.SoundClickAction
import com.welvavia.cashrank.R as AppR

/**
 * The home bottom bar merged under this name (bottomBar of the home Scaffold): Home, quests, a
 * pulsing spin button in the middle, offers and the leaderboard; each tap plays the tap sound and
 * runs the action its holder holds.
 */
class Y1_2(
    private val context: Context,
    private val soundId: Int,
    private val soundPool: SoundPool,
    private val questAction: MutableState<(() -> Unit)?>,
    private val spinAction: MutableState<(() -> Unit)?>,
    private val offerwallAction: MutableState<(() -> Unit)?>,
    private val leaderboardAction: MutableState<(() -> Unit)?>
) : (Composer, Int) -> Unit {
    /**
     * Passes the bar itself, not its fields, to barFn, so Bar reads the constructor values through
     * this instance; the caller's changed flags go through as they are.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (barFn as ComposableLambda).invoke(this, composer, changed)
    }

    @Composable
    private fun Bar() {
        Box(modifier = Modifier.fillMaxWidth().background(Color(HomeBackgroundColor.toULong())).padding(vertical = 8.dp)) {
            // The row comes before the spin button in the Box, so the button is drawn on top of
            // the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Home is shown as selected and its click is an empty lambda, so tapping it plays
                // no sound and runs no action.
                NavItem(Icons.Filled.Home, stringResource(AppR.string.home_nav_home), true) {}
                NavItem(Icons.Filled.Star, stringResource(AppR.string.home_nav_quest), false, click(questAction))
                // Leaves room for the 50 dp spin button: 5 dp on each side at rest, and 3.75 dp at
                // the pulse peak, when 1.05 × 50 = 52.5 dp.
                Spacer(Modifier.width(60.dp))
                NavItem(Icons.Filled.LocalOffer, stringResource(AppR.string.home_nav_offers), false, click(offerwallAction))
                NavItem(Icons.Filled.EmojiEvents, stringResource(AppR.string.home_nav_rank), false, click(leaderboardAction))
            }
            // Pulsing scale between 1.0 and 1.05
            val pulse by rememberInfiniteTransition(label = "pulse")
                .animateFloat(1.0f, 1.05f, infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "scale")
            // Modifier order matters here. scale comes first, so the pulse grows the shadow, the
            // background and the tap area together. A 25 dp corner radius on a 50 dp box makes a
            // circle. Each half of the pulse takes 800 ms, so one grow-and-shrink lasts 1.6 s.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .scale(pulse)
                    .size(50.dp)
                    .shadow(15.dp, RoundedCornerShape(25.dp), spotColor = Color(HomeScreen.buttonColor.toULong()))
                    .background(Color(HomeScreen.buttonColor.toULong()), RoundedCornerShape(25.dp))
                    .clickable(onClick = click(spinAction)),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Filled.Casino, contentDescription = null, tint = Color.Black)
            }
        }
    }

    /**
     * Builds a new SoundClickAction on each call, so every composition of Bar gives the items new
     * click lambdas; the holder itself is passed, not its current value.
     */
    private fun click(holder: MutableState<(() -> Unit)?>) = SoundClickAction(context, soundId, soundPool, holder, 0)

    @Composable
    private fun NavItem(icon: ImageVector, label: String, selected: Boolean, onClick: () -> Unit) {
        // Selected items use the spin button's color and the others are white at 60% opacity; the
        // icon and the label share this color.
        val color = if (selected) Color(HomeScreen.buttonColor.toULong()) else Color.White.copy(alpha = 0.6f)
        Column(
            modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(24.dp))
            Spacer(Modifier.height(2.dp))
            Text(label, color = color, fontSize = 11.sp)
        }
    }

    private companion object {
        /**
         * This one lambda serves every bar: it captures nothing and gets the bar as its argument.
         */
        val barFn: @Composable (Y1_2) -> Unit = { it.Bar() }
    }
}
