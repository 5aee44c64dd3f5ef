// R8 name of Compose graphics' DrawScope (served), with c() its size as a packed Size.
package n0

import androidx.compose.ui.graphics.drawscope.DrawScope

typealias e_2 = DrawScope

fun DrawScope.c(): Long = k0.e_2.pack(size.width, size.height)
