// R8 name of Compose UI's Shape (served).
package l0

typealias N_2 = androidx.compose.ui.graphics.Shape
