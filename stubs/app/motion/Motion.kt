// Stand-in for Compose animation-core's spring() and Animatable.animateTo under a renamed holder (served).
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object Motion {
    /** Bit 0 of defaults takes the default damping ratio instead of the one given. */
    fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, defaults: Int): SpringSpec<Float> =
        spring(if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold)

    suspend fun animateTo(animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: SpringSpec<Float>) {
        animatable.animateTo(target, spec)
    }
}
