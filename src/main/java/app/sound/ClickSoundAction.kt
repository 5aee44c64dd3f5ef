package app.sound

import android.content.Context
import android.media.SoundPool
import app.spin.playSound

/** A button's click: the tap sound [soundId], then [action] (kind 9 the game's action, 16 back). */
class ClickSoundAction(
    private val soundId: Int,
    private val action: () -> Any?,
    private val context: Context,
    private val soundPool: SoundPool,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        playSound(soundId, context, soundPool)
        action()
    }
}
