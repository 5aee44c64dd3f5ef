// R8-renamed Compose animation spec as the lazy-interval descriptor holds it (served).
package app.compose

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Float>
