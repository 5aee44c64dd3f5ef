// R8 name of Compose UI's platform HapticFeedback (served: the desktop one), with a(type) =
// performHapticFeedback (type 0 is a long press).
package r0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias b_2 = HapticFeedback

fun HapticFeedback.a(type: Int) = performHapticFeedback(if (type == 0) HapticFeedbackType.LongPress else HapticFeedbackType.TextHandleMove)
