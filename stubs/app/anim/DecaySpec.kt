// Stand-in for Compose's DecayAnimationSpec<Float> under a renamed name: holds the served spec.
package app.anim

import androidx.compose.animation.core.DecayAnimationSpec

class DecaySpec(val spec: DecayAnimationSpec<Float>)
