// R8 name of material3's outlined-field border drawing (internal to the served library): draws the
// field's content; the label's cutout in the outline is not reproduced.
package R

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class h1_2(private val labelSize: Long, private val padding: PaddingValues, private val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = scope.drawContent()
}
