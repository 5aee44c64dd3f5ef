// R8 name of Compose animation's ContentTransform (served) as AnimatedContent's item code reads it:
// a = the entering content's transition, b = the exiting content's, and the target z-index.
package x

import androidx.compose.animation.EnterTransition

class q_2(@JvmField val a: EnterTransition, @JvmField val b: z_2, @JvmField val zIndex: Float = 0f)
