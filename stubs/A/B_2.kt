// R8 name of Compose foundation's ScrollableState(consumeScrollDelta) factory (served).
package A

import androidx.compose.foundation.gestures.ScrollableState

@Suppress("UNCHECKED_CAST")
fun B_2(consumeScrollDelta: (Any?) -> Any?): ScrollableState = ScrollableState { delta -> consumeScrollDelta(delta) as Float }
