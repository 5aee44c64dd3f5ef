package h7

import androidx.compose.ui.graphics.Color

/** Colours of the HTML5 game card (the game hub's palette): b gold, c green, e slate. */
object v_2 {
    @JvmField val b: Long = Color(0xFFFFD700).value.toLong()
    @JvmField val c: Long = Color(0xFF00E676).value.toLong()
    @JvmField val e: Long = Color(0xFF94A3B8).value.toLong()
}
