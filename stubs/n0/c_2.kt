// R8 name of Compose graphics' ContentDrawScope (served).
package n0

typealias c_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
