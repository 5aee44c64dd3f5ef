// R8 name of Compose foundation's Orientation (served).
package A

typealias n0_2 = androidx.compose.foundation.gestures.Orientation
