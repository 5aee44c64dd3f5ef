/*
 * Shows an icon with the content description "Back".
 */
package app.timer

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val BackButtonPreview: @Composable () -> Unit = {
  Icon(g9.a_2.w(), "Back", tint = l0.s_2(l0.s_2.d).color)
}
