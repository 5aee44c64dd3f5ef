// R8 name of material3's DrawerState (served): a.g is the drawer's current value as a State,
// a(value) moves the drawer to Open or Closed, b() closes it.
package R

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.State

typealias x0_2 = DrawerState

/** The drawer's drag state as the decompiled code reads it: g.value is the current value. */
class DrawerDragState(drawer: DrawerState) {
    @JvmField
    val g: State<DrawerValue> = object : State<DrawerValue> {
        override val value: DrawerValue get() = drawer.currentValue
    }
}

val DrawerState.a: DrawerDragState get() = DrawerDragState(this)

suspend fun DrawerState.a(value: DrawerValue) = if (value == DrawerValue.Open) open() else close()

suspend fun DrawerState.b() = close()
