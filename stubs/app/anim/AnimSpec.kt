// Stand-in for Compose's AnimationSpec<Float> under a renamed name: gives the served spec.
package app.anim

import androidx.compose.animation.core.AnimationSpec

interface AnimSpec {
    val spec: AnimationSpec<Float>
}
