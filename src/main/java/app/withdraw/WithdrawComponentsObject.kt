package app.withdraw

import android.content.Context
import android.media.SoundPool

/** The withdraw helpers that other files call as WithdrawComponents.x. */
object WithdrawComponents {
    /** The tap sound when sound is on in app_prefs and the sound loaded (id 0 = failed load). */
    fun playSound(soundId: Int, context: Context, pool: SoundPool) {
        val enabled = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("sound_enabled", true)
        if (enabled && soundId != 0) pool.play(soundId, 1f, 1f, 0, 0, 1f)
    }
}
