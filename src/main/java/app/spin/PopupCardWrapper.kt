/*
 * Holds the arguments for showProgressBar so that a composition can call it later as a (Composer,
 * Int) function. Each call passes changed with its lowest bit set, run through updateChangedFlags.
 */
package app.spin

import androidx.compose.runtime.Composer
import T.q_2.M as updateChangedFlags

class PopupCardWrapper(
    private val title: String,
    private val balance: Double,
    private val maxBalance: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        showProgressBar(
            title,
            balance,
            maxBalance,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
