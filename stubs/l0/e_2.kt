// R8 name of Compose graphics' ImageBitmap (served).
package l0

typealias e_2 = androidx.compose.ui.graphics.ImageBitmap
