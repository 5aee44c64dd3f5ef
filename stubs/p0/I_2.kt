// Stand-in for Compose UI's VectorPainter internals: h the draw count, e the invalidate counter
// that a redraw request advances.
package p0

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

class I_2 {
    @JvmField var h: Int = -1
    @JvmField val e = ParcelableSnapshotMutableIntState(0)
}
