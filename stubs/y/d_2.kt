// R8 name of animation-core's InfiniteTransition helpers (served): q = rememberInfiniteTransition(label),
// s = tween(duration, delay), p = infiniteRepeatable(spec) reversing, f = animateFloat(initial, target,
// spec, label); the animated value is read as f(…).e.value.
package y

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda

/** The animated value of f(…), as its field e */
class AnimatedValue(@JvmField val e: State<Float>)

private val transitionFn: @Composable (Array<Any?>) -> Unit = { it[0] = rememberInfiniteTransition(it[0] as String) }

@Suppress("UNCHECKED_CAST")
private val floatFn: @Composable (Array<Any?>) -> Unit = {
    it[0] = (it[0] as InfiniteTransition).animateFloat(it[1] as Float, it[2] as Float, it[3] as InfiniteRepeatableSpec<Float>, it[4] as String)
}

object d_2 {
    @JvmStatic
    fun q(label: String, composer: Composer, changed: Int): InfiniteTransition {
        val out = arrayOf<Any?>(label)
        (transitionFn as ComposableLambda).invoke(out, composer, 0)
        return out[0] as InfiniteTransition
    }

    /**
     * The stub ignores easing and mask, so the tween always uses Compose's default
     * FastOutSlowInEasing.
     */
    @JvmStatic
    fun s(duration: Int, delay: Int, easing: Any?, mask: Int): DurationBasedAnimationSpec<Float> = tween(duration, delay)

    /**
     * The stub ignores repeatMode and the spec always reverses, whereas infiniteRepeatable
     * defaults to Restart.
     */
    @JvmStatic
    fun p(spec: DurationBasedAnimationSpec<Float>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(spec, RepeatMode.Reverse)

    @JvmStatic
    fun f(transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
          composer: Composer, changed: Int, defaults: Int): AnimatedValue {
        val out = arrayOf<Any?>(transition, initial, target, spec, label)
        (floatFn as ComposableLambda).invoke(out, composer, 0)
        @Suppress("UNCHECKED_CAST")
        return AnimatedValue(out[0] as State<Float>)
    }
}
