package sound

import android.content.SharedPreferences
import android.media.SoundPool

/** Plays the tap sound when sound is on in the app preferences and the sound loaded (id 0 = failed load). */
fun playTapSound(preferences: SharedPreferences, soundPool: SoundPool, soundId: Int) {
    if (soundId != 0 && preferences.getBoolean("sound_enabled", true)) {
        soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f)
    }
}
