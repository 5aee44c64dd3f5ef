package app.animation

import app.ads.ScrollPositionState
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 builds a DefaultFactory. Every other kind builds a ScrollPositionState from the same two
 * ints.
 */
class SwitchedLazyFactory(val first: Int, val second: Int, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> DefaultFactory(first, second)
            else -> ScrollPositionState(first, second)
        }
    }
}
