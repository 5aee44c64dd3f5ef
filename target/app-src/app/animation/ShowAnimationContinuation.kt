package app.animation

import app.motion.Motion

// Animates the owner's value to 0 with a spring spec.
suspend fun showAnimation(owner: DefaultFactory) {
    val animatable = owner.animatable

    // The target and spring match hideAnimation exactly.
    val target = 0.0f

    val spec = Motion.springSpec(0.0f, 400.0f, 0.5f, 1)
    Motion.animateTo(animatable, target, spec)
}
