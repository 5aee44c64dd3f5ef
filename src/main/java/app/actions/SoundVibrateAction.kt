/*
 * Plays click feedback and then runs onDone, with kind choosing how the feedback is made. Kind 0
 * uses the imported playFeedback, kinds 1 and 2 use OfferwallScreens.playFeedback, and any other
 * value reads app_prefs directly. onDone runs last in every branch.
 */
package app.actions

import T.*
import android.content.Context
import android.media.SoundPool
import app.offerwall.OfferwallScreens
import r0.a_2
import r0.b_2
import r0.a

class SoundVibrateAction(
    private val onDone: () -> Unit,
    private val context: Context,
    private val vibrator: a_2,
    private val soundId: Int,
    private val soundPool: SoundPool,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                playFeedback(context, vibrator, soundId, soundPool)
                onDone()
            }
            1,
            2 -> {
                OfferwallScreens.playFeedback(context, vibrator, soundId, soundPool)
                onDone()
            }
            else -> {
                val ctx = context
                val prefs = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                
                // Both settings default to true when the key is missing, so feedback stays on
                // until a setting turns it off.
                if (prefs.getBoolean("vibration_enabled", true)) {
                    (vibrator as b_2).a(0)
                }
                // A soundId of 0 skips playback. Otherwise the sound plays at full left and right
                // volume, priority 0, no loop and normal rate.
                if (prefs.getBoolean("sound_enabled", true) && soundId != 0) {
                    soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
                }
                onDone()
            }
        }
    }
}
