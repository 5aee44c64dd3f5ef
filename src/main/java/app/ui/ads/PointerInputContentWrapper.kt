/*
 * Replays a t0.c_2.g call with the captured source, flags, option and pointer element, passing the
 * composer and a changed value that has bit 1 set.
 */
package app.ui.ads

import N.P
import androidx.compose.ui.Modifier.Element as SuspendPointerInputElement
import kotlin.jvm.internal.Lambda

class PointerInputContentWrapper(
    @JvmField val source: P,
    @JvmField val firstFlag: Boolean,
    @JvmField val option: T0.h_2,
    @JvmField val secondFlag: Boolean,
    @JvmField val pointerInput: SuspendPointerInputElement,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T.l_2
        (p2 as Number).toInt()
        // The p2 argument is not used. Only the stored changedFlags, ORed with 1, is passed on.
        val updatedChanged = T.q_2.M(changedFlags or 1)
        val element = pointerInput
        val target = source
        val selectedOption = option
        t0.c_2.g(target, firstFlag, selectedOption, secondFlag, element, composer, updatedChanged)
        return Unit
    }
}
