// R8 name of foundation's TextSelectionColors (served); a = its handle colour, packed.
package N

import androidx.compose.foundation.text.selection.TextSelectionColors

typealias W_2 = TextSelectionColors

val TextSelectionColors.a: Long get() = handleColor.value.toLong()
