package app.shared

import android.media.SoundPool
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** A screen's DisposableEffect: kind 11 releases the screen's [pool] when the screen leaves. */
class DisposableEffectLambda(private val pool: SoundPool, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { pool.release() }
}
