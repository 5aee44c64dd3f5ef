// R8 name of Compose UI's SemanticsPropertyReceiver (served); d(key, value) sets a property.
package G0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias i_2 = SemanticsPropertyReceiver

fun <T> SemanticsPropertyReceiver.d(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
