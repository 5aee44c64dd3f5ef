package app.spin

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState

/** A dialog button's action: the tap sound, then the dialog behind [visible] closes. */
fun SpinActionHandler(soundId: Int, context: Context, soundPool: SoundPool, visible: MutableState<Boolean>, mode: Int): SpinActionHandler = {
    playSound(soundId, context, soundPool)
    visible.value = false
}
