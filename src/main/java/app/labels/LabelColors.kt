package app.labels

import androidx.compose.ui.graphics.Color

/** Colour of header label texts (packed). */
object LabelColors {
    val text: Long = Color(0xFFFFFFFF).value.toLong()
}
