package app.status

import androidx.compose.ui.graphics.Color

/** Colours of the connection-status texts (packed, as the decompiled code holds them). */
object StatusColors {
    val primary: Long = Color(0xFF00E676).value.toLong()
    val muted: Long = Color(0xFF94A3B8).value.toLong()
}
