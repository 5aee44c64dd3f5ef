// Stand-in for Compose's AnimationState<Float> under a renamed name: holds the served state.
package app.anim

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

class AnimState(val state: AnimationState<Float, AnimationVector1D>)
