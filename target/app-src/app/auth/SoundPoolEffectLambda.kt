package app.auth

import T.E_2
import android.media.SoundPool

internal class SoundPoolEffectLambda : (E_2) -> PendingWork {
    private val kind: Int
    private val pool: SoundPool

    constructor(pool: SoundPool, kind: Int) {
        this.kind = kind; this.pool = pool
    }

    /**
     * For example, kind 5 passes through unchanged, while -1 or 40 become 18.
     */
    override fun invoke(scope: E_2): PendingWork {
        // kinds outside 0..17 all fall back to 18
        return PendingWork(pool, if (kind in 0..17) kind else 18)
    }
}
