/*
 * Holds a Context and eight Compose states and, when invoked, passes them unchanged and in
 * constructor order to loadSpinStatus.
 */
package app.spin

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

class `ScreenContentCall`(
    private val context: Context,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
    private val thirdState: MutableState<Boolean>,
    private val fourthState: MutableIntState,
    private val fifthState: MutableIntState,
    private val sixthState: MutableState<Boolean>,
    private val seventhState: MutableState<Boolean>,
    private val eighthState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Six arguments share MutableState<Boolean> and two share MutableIntState, so a swapped
        // pair still compiles; keep this order in step with loadSpinStatus.
        loadSpinStatus(context, firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, eighthState)
    }
}
