// R8 name of Compose foundation's KeyboardOptions constructor as the decompiled code calls it:
// a0_2(keyboardType, imeAction, defaults) with the types as their Int values.
package L

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

fun a0_2(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardTypes.first { it.hashCode() == keyboardType },
    imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else ImeAction.Default,
)
