// Stand-in for the renamed Compose animation type the spin files call RewardSession: the wheel's
// rotation, a Float Animatable (androidx.compose.animation.core.Animatable).
package session

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias RewardSession = Animatable<Float, AnimationVector1D>
