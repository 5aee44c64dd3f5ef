// R8 name of material3's Text.kt (served): b = Text(String, …) with the decompiled code's argument
// order (colours and text units packed as Long, overflow as Int, textAlign boxed) and its default
// mask; it hands on to material3 Text with the caller's composer.
package R

import J3.textUnitOf
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/** Text's arguments, resolved against the default mask. */
private data class TextArgs(
    val text: String, val modifier: Modifier, val color: Long, val fontSize: Long, val fontStyle: FontStyle?,
    val fontWeight: FontWeight?, val fontFamily: FontFamily?, val letterSpacing: Long,
    val textDecoration: TextDecoration?, val textAlign: TextAlign?, val lineHeight: Long, val overflow: Int,
    val softWrap: Boolean, val maxLines: Int, val minLines: Int, val onTextLayout: ((TextLayoutResult) -> Unit)?,
    val style: TextStyle?,
)

/**
 * A TextOverflow's hashCode is its wrapped Int, so the overflow code is matched against these
 * three only. Any other code becomes Clip in this stub, whereas material3 receives the overflow
 * the caller gave.
 */
private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)

private val textFn: @Composable (TextArgs) -> Unit = { a ->
    Text(
        text = a.text, modifier = a.modifier, color = Color(a.color.toULong()), fontSize = textUnitOf(a.fontSize),
        fontStyle = a.fontStyle, fontWeight = a.fontWeight, fontFamily = a.fontFamily,
        letterSpacing = textUnitOf(a.letterSpacing), textDecoration = a.textDecoration, textAlign = a.textAlign,
        lineHeight = textUnitOf(a.lineHeight),
        overflow = overflows.firstOrNull { it.hashCode() == a.overflow } ?: TextOverflow.Clip, softWrap = a.softWrap,
        maxLines = a.maxLines, minLines = a.minLines, onTextLayout = a.onTextLayout, style = a.style ?: LocalTextStyle.current,
    )
}

object K2_2 {
    /**
     * In this stub the changed and changed1 flags are dropped and 0 is passed on, so no argument
     * is treated as known-stable and Compose compares each one itself.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val args = TextArgs(
            text,
            if (d(1) || modifier == null) Modifier else modifier,
            if (d(2)) Color.Unspecified.value.toLong() else color,
            if (d(3)) 0L else fontSize,
            if (d(4)) null else fontStyle as FontStyle?,
            if (d(5)) null else fontWeight,
            if (d(6)) null else fontFamily,
            if (d(7)) 0L else letterSpacing,
            if (d(8)) null else textDecoration,
            when {
                d(9) || textAlign == null -> null
                textAlign is T0.i_2 -> textAlign.align
                else -> textAlign as TextAlign
            },
            if (d(10)) 0L else lineHeight,
            if (d(11)) 1 else overflow,
            if (d(12)) true else softWrap,
            if (d(13)) Int.MAX_VALUE else maxLines,
            if (d(14)) 1 else minLines,
            if (d(15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
            if (d(16)) null else style,
        )
        (textFn as ComposableLambda).invoke(args, composer, 0)
    }
}
