package common

import android.content.Context
import android.media.SoundPool
import app.spin.playSound

/** A tap: the tap sound, then the action. */
class SoundClickAction(
    private val action: () -> Any?,
    private val soundId: Int,
    private val context: Context,
    private val soundPool: SoundPool
) : () -> Unit {
    override fun invoke() {
        playSound(soundId, context, soundPool)
        action()
    }
}
