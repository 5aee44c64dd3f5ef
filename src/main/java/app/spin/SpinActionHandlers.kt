package app.spin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState
import app.auth.showToast
import com.welvavia.cashrank.R

/**
 * A button's action: the tap sound, then by mode: 7 copies the referral code that [state] holds to
 * the clipboard; the other modes close the dialog behind [state].
 */
fun SpinActionHandler(soundId: Int, context: Context, soundPool: SoundPool, state: MutableState<*>, mode: Int): SpinActionHandler = {
    playSound(soundId, context, soundPool)
    if (mode == 7) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("referral_code", state.value.toString()))
        showToast(context, R.string.refer_code_copied, context, 0)
    } else {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Boolean>).value = false
    }
}
