// R8 name of Compose UI's LayoutCoordinates (served); E() is its parentLayoutCoordinates.
package y0

import androidx.compose.ui.layout.LayoutCoordinates

typealias q_2 = LayoutCoordinates

fun LayoutCoordinates.E(): LayoutCoordinates? = parentLayoutCoordinates
