package app.game.equation

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * The L.Y_2 receiver is never read. Every captured value goes to submitAnswer unchanged and in
 * constructor order.
 */
class SoundSetupAction(
    private val enabled: Boolean,
    private val balance: j0.d_2,
    private val soundPool: Int,
    private val context: Activity,
    private val listener: Context,
    private val scoreState: MutableState<Boolean>,
    private val playing: MutableState<*>,
    private val timer: SoundPool,
    private val items: MutableState<*>,
    private val startTime: MutableState<*>,
    private val isSameLane: MutableState<*>,
    private val leftPan: MutableState<*>,
    private val rightPan: MutableState<*>,
    private val volume: MutableState<*>,
    private val showFeedbackDialog: MutableState<*>,
    private val resultState: MutableState<*>
) : Lambda<Unit>(1), Function1<L.Y_2, Unit> {

    override fun invoke(receiver: L.Y_2) {
        // This submits only when enabled is false; when enabled is true, the call does nothing.
        if (!enabled) submitAnswer(
            balance, soundPool, context, listener, scoreState, playing, timer,
            items, startTime, isSameLane, leftPan, rightPan, volume, showFeedbackDialog, resultState
        )
    }
}
