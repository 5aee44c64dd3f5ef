// Stand-in for an R8-named Compose foundation gestures file class; d = the default scroll motion-duration
// scale; c = Modifier.scrollable(state, orientation, overscroll, enabled, reverseDirection, flingBehavior,
// interactionSource) (served).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import app.core.DefaultScrollContext

object a_2 {
    @JvmField
    val d = DefaultScrollContext()

    @JvmStatic
    fun c(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, overscroll: Any?, enabled: Boolean,
        reverseDirection: Boolean, flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?
    ): Modifier = modifier.scrollable(state, orientation, enabled, reverseDirection, flingBehavior, interactionSource)
}
