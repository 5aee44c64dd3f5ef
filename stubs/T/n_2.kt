// R8 name of the Compose runtime's CompositionContext (served).
package T

typealias n_2 = androidx.compose.runtime.CompositionContext
