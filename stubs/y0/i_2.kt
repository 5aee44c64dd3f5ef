// R8 name of Compose UI's ContentScale companion (served): a = Crop.
package y0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
