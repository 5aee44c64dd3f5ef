/*
 * Packs the arguments for one of two deferred game callbacks into a single zero-argument action,
 * and the constructor used fixes mode. Under mode 0, invoke hands every stored value to
 * submitAnswer. Under mode 1, invoke clears loadingState and then, depending on a boolean read at
 * call time, either calls CoinBalance.rdScratch or shows a toast. Several fields hold a
 * differently typed value in each mode and are cast back in invoke, which is why they are typed
 * Any? or MutableState<*>.
 */
package app.game.equation

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState
import app.auth.showToast
import app.scratchcard.CoinBalance
import app.security.SessionActions
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class InterstitialLoadedAction : Lambda<Unit>, Function0<Unit> {

    /**
     * Set to 0 or 1 only by the constructors; invoke treats any value other than 0 the way it
     * treats 1.
     */
    private val mode: Int
    /**
     * Holds the j0.d_2 balance in mode 0 and the Ref.BooleanRef in mode 1, matching the casts in
     * invoke.
     */
    private val target: Any?
    private val slot: Int
    private val activity: Activity
    private val context: Context
    private val loadingState: MutableState<Boolean>
    private val playing: MutableState<*>
    private val soundPool: SoundPool
    private val items: MutableState<*>
    private val startTime: MutableState<*>
    private val isSameLane: MutableState<*>
    /**
     * Holds leftPan, a MutableState, in mode 0 and the label String in mode 1; sessionOrState
     * beside it holds rightPan or the SessionActions in the same way.
     */
    private val labelOrState: Any?
    private val sessionOrState: Any?
    private val volume: MutableState<*>
    private val showFeedbackDialog: MutableState<*>
    private val resultState: MutableState<*>

    constructor(
        balance: j0.d_2, slot: Int, activity: Activity, context: Context, loadingState: MutableState<Boolean>,
        playing: MutableState<*>, soundPool: SoundPool, items: MutableState<*>, startTime: MutableState<*>,
        isSameLane: MutableState<*>, leftPan: MutableState<*>, rightPan: MutableState<*>, volume: MutableState<*>,
        showFeedbackDialog: MutableState<*>, resultState: MutableState<*>
    ) : super(0) {
        mode = 0
        target = balance
        this.slot = slot
        this.activity = activity
        this.context = context
        this.loadingState = loadingState
        this.playing = playing
        this.soundPool = soundPool
        this.items = items
        this.startTime = startTime
        this.isSameLane = isSameLane
        // The pans go into the same two slots that mode 1 uses for label and session.
        labelOrState = leftPan
        sessionOrState = rightPan
        this.volume = volume
        this.showFeedbackDialog = showFeedbackDialog
        this.resultState = resultState
    }

    constructor(
        adLoaded: Ref.BooleanRef, label: String, context: Context, loadingState: MutableState<Boolean>, slot: Int,
        playing: MutableState<*>, soundPool: SoundPool, items: MutableState<*>, activity: Activity,
        session: SessionActions, startTime: MutableState<*>, volume: T.X_2, showFeedbackDialog: T.X_2,
        resultState: T.X_2, isSameLane: MutableState<*>
    ) : super(0) {
        mode = 1
        target = adLoaded
        labelOrState = label
        this.context = context
        this.loadingState = loadingState
        this.slot = slot
        this.playing = playing
        this.soundPool = soundPool
        this.items = items
        this.activity = activity
        sessionOrState = session
        this.startTime = startTime
        // These three T.X_2 values are kept in MutableState fields and cast back to T.X_2 before
        // rdScratch gets them.
        this.volume = volume
        this.showFeedbackDialog = showFeedbackDialog
        this.resultState = resultState
        this.isSameLane = isSameLane
    }

    override fun invoke() {
        when (mode) {
            0 -> submitAnswer(
                target as j0.d_2, slot, activity, context, loadingState, playing, soundPool, items, startTime,
                isSameLane, labelOrState as MutableState<*>, sessionOrState as MutableState<*>, volume,
                showFeedbackDialog, resultState
            )
            else -> {
                // This runs before the branch, so the loading flag drops whether rdScratch runs or
                // the toast shows.
                loadingState.value = false
                // element is read when the action runs, not when it was built, so any later change
                // through the shared ref decides the branch.
                if ((target as Ref.BooleanRef).element) {
                    CoinBalance.rdScratch(
                        slot, context, playing, soundPool, items, activity, sessionOrState as SessionActions,
                        startTime, loadingState, volume as T.X_2, showFeedbackDialog as T.X_2,
                        resultState as T.X_2, isSameLane, true, labelOrState as String
                    )
                } else {
                    showToast(context, 2131755843, context, 0)
                }
            }
        }
    }
}
