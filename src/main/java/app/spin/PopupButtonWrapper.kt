/*
 * Stores the arguments for showStatItem in a function object of type (Composer, Int) so that a
 * composition can run it again later. Each call passes the stored values and the given composer,
 * plus the stored changed value with its lowest bit set, run through updateChangedFlags.
 */
package app.spin

import androidx.compose.runtime.Composer
import T.q_2.M as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class PopupButtonWrapper(
    private val title: String,
    private val icon: ImageVector,
    private val color: Color,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        // The force argument is not passed on; only the stored changed bits reach showStatItem.
        showStatItem(
            title,
            icon,
            color,
            modifier,
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
