// Stand-in for Compose UI's LayoutNodeDrawScope (internal): a ContentDrawScope whose b() draws the
// content and whose b is its canvas draw scope.
package A0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class I_2(private val scope: ContentDrawScope) : ContentDrawScope by scope {
    @JvmField val b = n0.b_2(scope)

    fun b() = scope.drawContent()
}
