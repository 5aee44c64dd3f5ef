// Stand-in for Compose animation factory functions under a renamed name, handing on to the served ones.
package app.anim

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

object Anims {
    /** spring() with its default-argument mask: bit 1 damping, bit 2 stiffness, bit 4 visibility threshold. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec =
        SpringSpec(
            spring(
                if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
                if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
                if (mask and 4 != 0) null else visibilityThreshold as Float?
            )
        )

    @JvmStatic
    fun startState(initialValue: Float, initialVelocity: Float): AnimState =
        AnimState(AnimationState(initialValue, initialVelocity))
}
