package app.auth

import android.media.SoundPool
import androidx.compose.runtime.DisposableEffectResult

/** What SoundPoolEffectLambda's DisposableEffect returns: leaving the screen releases its sound pool. */
class PendingWork(private val pool: SoundPool, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        pool.release()
    }
}
