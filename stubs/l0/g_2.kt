// R8 name of Compose graphics' platform Path class (served, here the same Path type): d() = reset().
@file:JvmName("AndroidPathKt")

package l0

import androidx.compose.ui.graphics.Path

typealias g_2 = Path

fun Path.d() = reset()
