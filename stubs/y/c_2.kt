// R8 name of animation-core's Animatable (served): the spin wheel's rotation; d() reads its value.
package y

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias c_2 = Animatable<Float, AnimationVector1D>

fun Animatable<*, *>.d(): Any? = value
