// R8 name of Compose animation's AnimatedContentTransitionScope (served).
package x

typealias j_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
