// R8 name of foundation-layout's BoxScopeInstance (served but internal to the library): a = the
// instance, whose align(modifier, alignment) is BoxScope's Modifier.align, as decompiled code calls it.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField val a = BoxScopeCalls(
        Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope
    )
}

/** BoxScope's member extensions in the call form of decompiled code. */
class BoxScopeCalls(private val scope: BoxScope) {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }
}
