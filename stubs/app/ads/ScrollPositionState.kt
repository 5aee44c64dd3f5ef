// Stand-in for Compose foundation's lazy-grid state under its renamed name: hands on to LazyGridState.
package app.ads

import androidx.compose.foundation.lazy.grid.LazyGridState

class ScrollPositionState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    val state = LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}
