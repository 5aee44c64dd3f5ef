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

/** The card bodies' name for stringWithPadding: a spacer of the given height, then the string. */
fun spacedString(modifier: f0.n_2, padding: Float, composer: T.p_2, stringId: Int, innerComposer: T.p_2): String =
    stringWithPadding(modifier, padding, composer, stringId, innerComposer)

/** The card bodies' name for sizeWithPadding: a spacer of the given height, then a width fraction. */
fun spacedFillMaxWidth(modifier: f0.n_2, padding: Float, composer: T.p_2, modifier1: f0.n_2, fraction: Float): f0.n_2 =
    sizeWithPadding(modifier, padding, composer, modifier1, fraction)
