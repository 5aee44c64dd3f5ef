/*
 * Draws a gold, rounded, shadowed button that pulses in size without end and starts a reward claim
 * when tapped. The class is itself a composable lambda that takes an AnimatedVisibilityScope, so
 * it can be passed directly as content. Its invoke builds an infinite transition and reads the
 * animated scale from it. All constructor values are handed through to RewardStartAction as the
 * click handler. The button body comes from ButtonContent, which gets the same claimed state that
 * RewardStartAction sets.
 */
package app.ixlerex

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.auth.ButtonContent

class PulsingRewardContent(
    private val resId: Int,
    private val activity: Activity?,
    private val context: Context,
    private val onFailure: () -> Unit,
    private val claimedState: MutableState<Boolean>,
    private val soundPool: SoundPool,
    private val tokenState: MutableState<*>,
    private val soundResId: Int,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val infiniteTransition = rememberInfiniteTransition(label = "pulse")

        // Scale runs from 1 to 1.08 over 800 ms and back in Reverse mode, so one full pulse takes
        // 1600 ms. At the peak the 56 dp button draws at about 60.5 dp.
        val scale by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1.08f,
            animationSpec = infiniteRepeatable(
                animation = tween(800, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "scale"
        )

        // Scale comes first in the modifier chain, so the height and the shadow drawn after it
        // grow and shrink with the pulse.
        Button(
            onClick = RewardStartAction(resId, activity, context, onFailure, claimedState, soundPool, tokenState, soundResId),
            modifier = Modifier
                .scale(scale.toFloat())
                .height(56.dp)
                .shadow(20.dp, RoundedCornerShape(30.dp), spotColor = GoldPrimary),
            shape = RoundedCornerShape(30.dp),
            colors = ButtonDefaults.buttonColors(containerColor = GoldPrimary),
            contentPadding = PaddingValues(horizontal = 28.dp),
            content = { ButtonContent(claimedState as MutableState<Any?>, 3)(this) }
        )
    }
}
