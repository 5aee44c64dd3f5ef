/*
 * Wraps one MutableState as a single-argument function whose behaviour is chosen by kind. Most
 * kinds cast the argument and store it, some after a length check or uppercasing. Kinds 0 and 3
 * instead call a function held in the state. Kinds 19, 20, 22, 23 and 24, and any unlisted kind,
 * take a lazy list or grid scope and emit one item per entry of the state's list. Only kind 0
 * returns a value; a wrong argument or state type throws ClassCastException.
 */
package app.core

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.actions.ListItemRenderer
import app.auth.ButtonContent
import app.auth.IndexedListGetter
import com.welvavia.cashrank.model.IxleRex

/**
 * Single-argument callback shared by several screens; [kind] selects which
 * callback this instance is, and all of them work on the same [state].
 */
class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Any Number is accepted, so an Int 2 becomes 2.0f before the stored (Float) ->
                // Float function runs and its result is returned.
                val floatValue = (arg as Number).toFloat()
                return (state.value as (Float) -> Float)(floatValue)
            }
            // The state gets a new Configuration built from arg with the copy constructor, not arg
            // itself.
            1 -> state.value = Configuration(arg as Configuration)
            2 -> state.value = arg as List<*>
            3 -> (state.value as (Offset) -> Unit)(arg as Offset)
            4 -> state.value = arg as String
            5 -> state.value = arg as String
            6 -> state.value = arg as String
            7 -> state.value = arg as String
            8 -> state.value = arg as String
            9 -> state.value = arg as String
            // For example, "ab" is stored as "AB".
            10 -> state.value = (arg as String).uppercase()
            11 -> state.value = arg as String
            12 -> state.value = arg as Boolean
            13 -> state.value = arg as String
            14 -> state.value = arg as String
            15 -> state.value = arg as String
            16 -> {
                val text = arg as String
                // Text longer than 6 characters is ignored and the previous value stays, while
                // exactly 6 is accepted.
                if (text.length <= 6) {
                    state.value = text
                }
            }
            17 -> state.value = arg as IxleRex
            18 -> state.value = arg as String
            19 -> {
                val scope = arg as LazyListScope
                val value = state.value as List<*>
                // The item count and content type come from the list the state holds when the
                // items are declared.
                scope.items(value.size, contentType = IndexedListGetter(2, value), itemContent = { ListItemRenderer(0, value)(this, it) })
            }
            20 -> {
                val scope = arg as LazyGridScope
                val value = state.value as List<*>
                scope.items(value.size, contentType = IndexedListGetter(4, value), itemContent = { ListItemRenderer(1, value)(this, it) })
            }
            21 -> state.value = arg as List<*>
            22 -> {
                val scope = arg as LazyListScope
                scope.item { ButtonContent(state, 4)(this) }
                // The first three entries are shown by the header item
                if ((state.value as List<*>).size > 3) {
                    val list = (state.value as List<*>).subList(3, (state.value as List<*>).size)
                    scope.items(list.size, contentType = IndexedListGetter(6, list), itemContent = { ListItemRenderer(2, list)(this, it) })
                }
            }
            23 -> {
                val scope = arg as LazyListScope
                val value = state.value as List<*>
                scope.items(value.size, contentType = IndexedListGetter(9, value), itemContent = { ListItemRenderer(3, value)(this, it) })
            }
            24 -> {
                val scope = arg as LazyListScope
                val value = state.value as List<*>
                scope.items(value.size, contentType = IndexedListGetter(10, value), itemContent = { ListItemRenderer(4, value)(this, it) })
            }
            25 -> {
                val text = arg as String
                // The bound here is strict: up to 7 characters are stored, and an 8-character
                // string is ignored.
                if (text.length < 8) {
                    state.value = text
                }
            }
            26 -> state.value = arg as Boolean
            27 -> state.value = arg as String
            28 -> state.value = arg as String
            else -> {
                // Any kind outside 0 to 28 ends up here and must be given a LazyListScope.
                val scope = arg as LazyListScope
                val value = state.value as List<*>
                scope.items(value.size, contentType = IndexedListGetter(11, value), itemContent = { ListItemRenderer(5, value)(this, it) })
            }
        }
        return Unit
    }
}
