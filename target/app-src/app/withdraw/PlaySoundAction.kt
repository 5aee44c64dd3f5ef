package app.withdraw

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableIntState

/**
 * Click handler that always plays the sound first. It then stores 0 in loadedState for mode 0, and
 * 1 for any other mode.
 */
class PlaySoundAction(
    private val soundId: Int,
    private val context: Context,
    private val soundPool: SoundPool,
    private val loadedState: MutableIntState,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when(mode) {
            0 -> {
                WithdrawComponents.playSound(soundId, context, soundPool)
                this.loadedState.intValue = 0
            }
            1 -> {
                WithdrawComponents.playSound(soundId, context, soundPool)
                this.loadedState.intValue = 1
            }
            else -> {
                WithdrawComponents.playSound(soundId, context, soundPool)
                this.loadedState.intValue = 1
            }
        }
    }
}
