// R8 name of Compose geometry's Offset constants as packed values: b = Zero, c = Infinite.
package k0

import androidx.compose.ui.geometry.Offset

object b_2 {
    @JvmField val b: Long = Offset.Zero.packedValue
    @JvmField val c: Long = Offset.Infinite.packedValue
}
