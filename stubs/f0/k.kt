// R8 name of Compose UI's Modifier.Companion (served): b is the empty Modifier.
package f0

import androidx.compose.ui.Modifier

object k {
    @JvmField
    val b: Modifier = Modifier
}
