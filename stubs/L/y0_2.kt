// Stand-in for Compose foundation's text-field scrollable-state wrapper (internal) under its R8 name:
// the scrollable state of a text field's scroller position.
package L

import androidx.compose.foundation.gestures.ScrollableState

class y0_2(state: ScrollableState, val position: B0_2) : ScrollableState by state
