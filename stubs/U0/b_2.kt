// R8 name of Compose unit's Density (served).
package U0

typealias b_2 = androidx.compose.ui.unit.Density

/** roundToPx of a Dp held as its float value */
fun androidx.compose.ui.unit.Density.Q(dp: Float): Int = with(this) { androidx.compose.ui.unit.Dp(dp).roundToPx() }
