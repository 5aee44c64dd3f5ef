// R8 name of Compose foundation's ScrollableState (served).
package A

typealias L0_2 = androidx.compose.foundation.gestures.ScrollableState
