package app.game.equation

import kotlin.jvm.internal.Lambda

/**
 * mode is passed to Lambda as its arity. INSTANCE uses 0, which matches Function0.
 */
class NoOpAction(mode: Int) : Lambda<Unit>(mode), Function0<Unit> {

    override fun invoke() {
        // no-op
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction(0)
    }
}
