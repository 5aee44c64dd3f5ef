// R8 name of Compose foundation's scrollable modifier (served): c = Modifier.scrollable(state,
// orientation, overscroll, enabled, reverseDirection, flingBehavior, interactionSource).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, overscroll: Any?, enabled: Boolean,
        reverseDirection: Boolean, flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?
    ): Modifier = modifier.scrollable(state, orientation, enabled, reverseDirection, flingBehavior, interactionSource)
}
