package app.game.equation

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SoundVolumeAction(
    private val mode: Int,
    private val jobState: MutableState<Boolean>,
    private val listener: Context,
    private val timer: SoundPool,
    private val cursorState: MutableState<*>,
    private val leftState: MutableState<*>,
    private val soundId: Int,
    private val rightState: MutableState<*>,
    private val leftPos: MutableState<*>,
    private val rightPos: MutableState<*>,
    private val volumeState: MutableState<*>,
    private val scoreState: MutableState<*>,
    private val balanceState: MutableState<*>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // This does nothing while jobState is true. Otherwise it plays the sound and then claims.
        if (!jobState.value) {
            playSound(mode, listener, timer)
            // The amount is read at click time and must be a Number; for example, 5 becomes 5.0
            // for claimReward.
            val amount = (cursorState.value as Number).toDouble()
            claimReward(
                listener, leftState, soundId, timer, rightState, leftPos, rightPos, volumeState, scoreState,
                balanceState, false, amount, null
            )
        }
    }
}
