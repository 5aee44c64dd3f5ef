package app.auth

import T.Y_2
import android.content.Context
import android.media.SoundPool

/**
 * Top-level form of RankDialogs.playSound, for the sign-in actions that are not inside that
 * object.
 */
fun playSound(soundId: Int, context: Context, soundPool: SoundPool) {
    RankDialogs.playSound(soundId, context, soundPool)
}

/**
 * Writes a loading flag. Being a value of extension-function type, it is called both as
 * `state.setFlag(true)` and as `setFlag(state, false)`.
 */
val setFlag: Y_2<Boolean>.(Boolean) -> Unit = { value = it }
