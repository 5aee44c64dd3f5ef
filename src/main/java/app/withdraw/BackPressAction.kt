package app.withdraw

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Back on the withdraw screen (kind 0: the system back, 1: the top bar arrow): from the form it
 * returns to the method list and drops the chosen method; from the history tab it returns to the
 * withdraw tab; otherwise it leaves the screen.
 */
class BackPressAction(
    private val soundId: Int,
    private val onBack: () -> Any?,
    private val tab: MutableIntState,
    private val step: MutableIntState,
    private val context: Context,
    private val soundPool: SoundPool,
    private val selectedMethod: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        playSound(soundId, context, soundPool)
        when {
            tab.intValue == 0 && step.intValue == 2 -> {
                step.intValue = 1
                selectedMethod.value = null
            }
            tab.intValue != 0 -> tab.intValue = 0
            else -> onBack()
        }
    }
}
