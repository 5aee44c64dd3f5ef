/*
 * Turns a server spin result into a wheel animation. spinResultHandler finds the won segment by
 * label, computes the angle that puts its centre under the pointer and launches
 * spinAnimationRunner_ on the given scope. The runner animates the shared rotation, then clears
 * spinning, plays the sound, exposes the reward text and requests /spin/status so spinCallback_
 * refreshes the spins-left counter and free-spin flag. spinning is also cleared when the label is
 * unknown or the result is null.
 */
package app.spin

import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.SpinResult
import com.welvavia.cashrank.model.SpinReward
import com.welvavia.cashrank.network.ApiClient
import app.auth.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Spins the wheel onto the won segment, then shows the reward and refreshes the spin status.
 */
suspend fun spinAnimationRunner_(
    rotation: Animatable<Float, AnimationVector1D>,
    targetAngle: Float,
    index: Int,
    result: SpinResult,
    context: Context,
    spinning: MutableState<Boolean>,
    soundPool: SoundPool,
    showResult: MutableState<Boolean>,
    resultText: MutableState<String>,
    cumX: MutableIntState,
    isFreeSpin: MutableState<Boolean>
) {
    // Reducing by whole turns leaves the visible wheel where it is but keeps the animated value
    // from growing with every spin.
    val totalRotation = (rotation.value % 360f)
    rotation.snapTo(totalRotation)
    // Because totalRotation is already reduced, the last two terms cancel and the wheel ends at
    // 1800 (five turns) + targetAngle; e.g. targetAngle 157.5 stops at 1957.5, which is 157.5
    // modulo 360. The easing moves fast early and slows to a stop over 4.5 s.
    rotation.animateTo(
        1800f + totalRotation + targetAngle - (totalRotation % 360),
        animationSpec = tween(4500, easing = CubicBezierEasing(0.1f, 0.7f, 0.1f, 1.0f))
    )

    // Reached only after animateTo returns, so spinning stays true for the whole animation.
    spinning.value = false

    playIfSoundEnabled(index, context, soundPool)
    showResult.value = true
    resultText.value = result.reward.toString()
    Toast.makeText(context, context.getString(2131755851) + " " + result.reward, Toast.LENGTH_SHORT).show()

    // The status refresh starts after the reward is shown; its response updates cumX and
    // isFreeSpin.
    ApiClient.authenticatedGet(context, "/spin/status", spinCallback_(cumX, isFreeSpin))
    handlePlacement(context, "spin_wheel")
}

/**
 * Finds the won segment and spins the wheel so that it stops under the pointer.
 */
fun spinResultHandler(
    context: Context,
    scope: CoroutineScope,
    spinning: MutableState<Boolean>,
    currentRewards: MutableState<List<SpinReward>>,
    rotation: Animatable<Float, AnimationVector1D>,
    index: Int,
    soundPool: SoundPool,
    showResult: MutableState<Boolean>,
    resultText: MutableState<String>,
    cumX: MutableIntState,
    isFreeSpin: MutableState<Boolean>
): (SpinResult?) -> Unit = { res ->
    if (res != null) {
        // First label match wins, so duplicate labels all land on the earliest segment.
        val idx = currentRewards.value.indexOfFirst { it.label == res.label }
        if (idx == -1) {
            spinning.value = false
        } else {
            // An empty list yields -1 above, so size is never zero here. Example with 8 rewards:
            // seg 45, idx 2 gives 270 - (22.5 + 90) = 157.5.
            val seg = 360f / currentRewards.value.size
            // Segment centre measured from the top of the wheel (270 degrees)
            var totalTarget = 270f - (seg / 2f + idx * seg)
            // Keeps the target in 0..360; e.g. idx 6 of 8 gives -22.5, wrapped to 337.5.
            while (totalTarget < 0f) { totalTarget += 360f }
            scope.launch {
                spinAnimationRunner_(
                    rotation, totalTarget, index, res, context, spinning,
                    soundPool, showResult, resultText, cumX, isFreeSpin
                )
            }
        }
    } else {
        spinning.value = false
        // A null result stops the spin without animating and shows an error toast.
        Utils.showToast(context, 2131755168, context, 0)
    }
}
