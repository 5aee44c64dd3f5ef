// R8 name of Compose UI's composition locals holder (served): e = LocalDensity.
package B0

import androidx.compose.ui.platform.LocalDensity

object v0_2 {
    @JvmField val e = LocalDensity
}
