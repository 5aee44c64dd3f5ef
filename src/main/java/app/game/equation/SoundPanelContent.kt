/*
 * Wraps a SoundVolumeCard in a bordered card. invoke tests the changed bits, then step1 builds the
 * colours, shape, border and modifier and passes them, with the card content, to R.q0_2.b. Every
 * constructor value is forwarded unchanged and by position to SoundVolumeCard, whose parameter
 * names differ from these.
 */
package app.game.equation

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import T.*

class SoundPanelContent(
    private val checkedState: MutableState<*>,
    private val context: Activity?,
    private val listener: Context,
    private val scoreState: MutableState<*>,
    private val showFeedback: MutableState<Boolean>,
    private val onDismiss: MutableState<*>,
    private val soundId: Int,
    private val soundPool: SoundPool,
    private val rightState: MutableState<*>,
    private val leftPos: MutableState<*>,
    private val rightPos: MutableState<*>,
    private val levelState: MutableState<*>,
    private val pointsState: MutableState<*>,
    private val balanceState: MutableState<*>,
    private val buttonText: String,
    private val mode: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    // changed & 0xb equals 2 only when bit 1 is set and bits 0 and 3 are clear. So 2 takes the
    // skip check, while 3 or 10 always goes to step1.
    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as T.l_2
        // Skip when nothing changed and the composer allows skipping.
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as T.p_2).D()) {
            (composer as T.p_2).Q()
        } else {
            step1(composer)
        }
    }

    private fun step1(composer: T.l_2) {
        val cardColors = R.q0_2.n(colorSurface, composer, 6)
        val cardShape = K.e_2.b(24f)
        val borderColor = colorPrimary
        val border = app.compat.L0_2.a(2f, borderColor)
        // The card modifier is full width (1.0F) with 16f padding, then goes through J3.a_2.U with
        // 30f and the same colorPrimary used for the 2f border.
        val cardModifier = J3.a_2.U(
            androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.b(f0.k.b, 1.0F), 16f
            ), 30f, null, 0L, borderColor, 14
        )
        R.q0_2.b(
            cardModifier, cardShape, cardColors, null, border,
            b0.f_2.b(
                composer, -1003982691,
                SoundVolumeCard(
                    checkedState, context, listener, scoreState, showFeedback, onDismiss, soundId, soundPool,
                    rightState, leftPos, rightPos, levelState, pointsState, balanceState, buttonText, mode
                )
            ),
            composer, 221190, 8
        )
    }
}
