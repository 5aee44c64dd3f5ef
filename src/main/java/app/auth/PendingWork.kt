package app.auth

import android.media.SoundPool
import androidx.compose.runtime.DisposableEffectResult

/** What SoundPoolEffectLambda's effect leaves behind: the screen's sound pool, released when the screen leaves. */
class PendingWork(private val pool: SoundPool, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        pool.release()
    }
}
