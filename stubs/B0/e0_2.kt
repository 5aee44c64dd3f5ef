// R8 name of the ui platform's composition locals (served/stand-in): b = LocalContext.
package B0

import androidx.compose.ui.platform.LocalContext

object e0_2 {
    @JvmField val b = LocalContext
}
