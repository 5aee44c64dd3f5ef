package q7

/**
 * The app's system bar colours (an R8 file facade of colour constants, packed): a the status bar,
 * b the navigation bar. Their values are not in the tree; the app's dark green background is taken
 * for both (unsure).
 */
object a_2 {
    @JvmField val a: Long = androidx.compose.ui.graphics.Color(0xFF00241B).value.toLong()
    @JvmField val b: Long = androidx.compose.ui.graphics.Color(0xFF00241B).value.toLong()
}
