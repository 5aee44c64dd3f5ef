// R8 name of Compose text's TextStyle (served), with the decompiled constructor call
// z_2(color, fontSize, fontWeight, fontStyle, letterSpacing, fontFamily, textAlign, lineHeight,
// defaults): colours and text units packed as Long, textAlign as its Int value; a Shadow in the
// fontFamily slot with bit 13 clear is the text's shadow.
package I0

import J3.textUnitOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

typealias z_2 = TextStyle

fun z_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
    textAlign: Int, lineHeight: Long, defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) textUnitOf(0L) else textUnitOf(fontSize),
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
    letterSpacing = if (defaults and 128 != 0) textUnitOf(0L) else textUnitOf(letterSpacing),
    shadow = if (defaults and (1 shl 13) != 0) null else fontFamily as? androidx.compose.ui.graphics.Shadow,
    textAlign = if (defaults and (1 shl 15) != 0) TextAlign.Unspecified else TextAlign.values().first { it.hashCode() == textAlign },
)
