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
import com.welvavia.cashrank.network.ApiClient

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
    // Kotlin's % keeps the sign, so this lies in (-360, 360); snapping there keeps the angle from
    // growing across spins without moving the wheel.
    val totalRotation = (rotation.value % 360f)
    rotation.snapTo(totalRotation)
    // With the reduced angle, totalRotation % 360 equals totalRotation, so the end is 1800 +
    // targetAngle: five full turns, e.g. target 157.5 ends at 1957.5.
    rotation.animateTo(
        1800f + totalRotation + targetAngle - (totalRotation % 360),
        animationSpec = tween(4500, easing = CubicBezierEasing(0.1f, 0.7f, 0.1f, 1.0f))
    )

    // Cleared only after the animation finishes.
    spinning.value = false

    playIfSoundEnabled(index, context, soundPool)
    showResult.value = true
    resultText.value = result.reward.toString()
    Toast.makeText(context, context.getString(2131755851) + " " + result.reward, Toast.LENGTH_SHORT).show()

    // The status is refetched after each result so the spins-left count and free-spin flag reflect
    // this spin.
    ApiClient.authenticatedGet(context, "/spin/status", spinCallback_(cumX, isFreeSpin))
    handlePlacement(context, "spin_wheel")
}
