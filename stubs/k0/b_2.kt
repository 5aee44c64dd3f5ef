// R8 name of Compose geometry's Offset.Companion as packed values (served): b = Zero, c = Infinite
// (a linear gradient's default start and end).
package k0

import androidx.compose.ui.geometry.Offset

object b_2 {
    @JvmField val b: Long = Offset.Zero.packedValue
    @JvmField val c: Long = Offset.Infinite.packedValue
}
