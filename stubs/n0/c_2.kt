// R8 name of Compose UI's ContentDrawScope (served).
package n0

typealias c_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
