/*
 * Packs several Compose content callbacks and one reward-result handler into a single two-argument
 * function, and invoke picks which one runs by caseId. Each constructor fixes caseId or takes it
 * from the caller, then stores its arguments in five Any? fields. It does not always keep
 * parameter order, so the field names do not match what each case casts them to. Cases 0 to 3
 * treat p1 as the composer and forward to rendering functions. Every other caseId treats p1 as a
 * success flag and p2 as a reward amount.
 */
package app.rewards

import android.content.Context
import android.content.SharedPreferences
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.auth.Utils
import app.earn.EarnScreenKt
import app.spin.SoundClickAction
import app.spin.SpinActionHandler
import app.spin.HomeScreenKt
import app.ui.ComposeLambda
import app.checkin.ScreenContent
import app.callbacks.ContentLambda
import b0.a_2
import b0.f_2
import f0.n_2
import l0.s_2
import R.M_2
import R.q0_2
import T.X_2
import T.Y_2
import T.l_2
import T.p_2
import T.q_2
import X0.k

class RewardLambda private constructor(
    private val caseId: Int,
    private val changedFlags: Int,
    private val context: Any?,
    private val state: Any?,
    private val pool: Any?,
    private val preferences: Any?,
    private val callbackState: Any?,
) : Function2<Any?, Any?, Any> {

    /**
     * Builds the reward-result case, caseId 4. The counter goes into state, pendingState into
     * preferences and dialogState into callbackState, and the else branch of invoke casts them
     * back from there.
     */
    constructor(
        changedFlags: Int,
        counter: X_2,
        pendingState: Y_2<*>,
        dialogState: Y_2<*>,
        context: Context,
        pool: SoundPool,
    ) : this(4, changedFlags, context, counter, pool, pendingState, dialogState)

    /**
     * Takes caseId from the caller and stores function and first to fourth in field order, which
     * is the layout cases 1 and 2 read.
     */
    constructor(
        function: Function<*>,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changedFlags: Int,
        caseId: Int,
    ) : this(caseId, changedFlags, function, first, second, third, fourth)

    /**
     * Builds caseId 3. The SharedPreferences lands in pool and the SoundPool in preferences, and
     * case 3 casts them back in that swapped order.
     */
    constructor(
        selectedState: Y_2<*>,
        changedFlags: Int,
        onClick: () -> Unit,
        preferences: SharedPreferences,
        pool: SoundPool,
        dialogState: Y_2<*>,
    ) : this(3, changedFlags, selectedState, onClick, preferences, pool, dialogState)

    /**
     * Builds caseId 0. The modifier is stored last, in callbackState, and case 0 moves it back to
     * second position when calling k.b.
     */
    constructor(
        factory: Function1<*, *>,
        modifier: n_2,
        onReset: Function1<*, *>,
        onRelease: Function1<*, *>,
        update: Function1<*, *>,
        changedFlags: Int,
    ) : this(0, changedFlags, factory, onReset, onRelease, update, modifier)

    /**
     * p2 is converted to a number in every case. Cases 0 to 2 drop the result, case 3 masks it,
     * and the else branch uses it as the reward amount.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseId) {
            0 -> {
                val composer = p1 as l_2
                (p2 as Number).toInt()
                // changedFlags, with bit 1 forced on, is passed through q_2.M before forwarding.
                // For example, changedFlags 4 gives an input of 5.
                val changed = q_2.M(changedFlags or 1)
                val modifier = callbackState as n_2
                val onReset = state as Function1<*, *>
                k.b(context as Function1<*, *>, modifier, onReset, pool as Function1<*, *>, preferences as Function1<*, *>, composer, changed)
                return Unit
            }
            1 -> {
                val composer = p1 as l_2
                (p2 as Number).toInt()
                val changed = q_2.M(changedFlags) or 1
                (context as a_2).f(state, pool, preferences, callbackState, composer, changed)
                return Unit
            }
            2 -> {
                val composer = p1 as l_2
                (p2 as Number).toInt()
                val changed = q_2.M(changedFlags or 1)
                val thirdHandler = preferences as SpinActionHandler
                val fourthHandler = callbackState as SpinActionHandler
                HomeScreenKt.SpinActions(context as SoundClickAction, state as SpinActionHandler, pool as SpinActionHandler, thirdHandler, fourthHandler, composer, changed)
                return Unit
            }
            3 -> {
                val composer = p1 as l_2
                // The branch calls Q() and returns without emitting content only when p2 masked
                // with 0xb equals 2 and the composer's D() returns true. For example, p2 of 2 or 6
                // gives 2, but 3 gives 3.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as p_2
                    if (impl.D()) {
                        impl.Q()
                        return Unit
                    }
                }
                val selectedState = context as Y_2<*>
                val stateContent = f_2.b(composer, -1393173018, ContentLambda(selectedState, 14))
                val prefs = pool as SharedPreferences
                val soundPool = preferences as SoundPool
                val onClick = state as () -> Unit
                val actionContent = f_2.b(composer, 1496602600, ComposeLambda(changedFlags, onClick, prefs, soundPool))
                val dialogState = callbackState as Y_2<*>
                M_2.b(stateContent, null, actionContent, f_2.b(composer, 318953617, ScreenContent(selectedState, dialogState, 3)), null, q0_2.u(s_2.h, composer), composer, 3462, 82)
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 3 lands here. p1 must be a Boolean and p2 a Number.
                val booleanValue = p1 as Boolean
                val doubleValue = (p2 as Number).toDouble()
                val context = this.context as Context
                if (booleanValue) {
                    val counter = state as ParcelableSnapshotMutableIntState
                    counter.i(counter.h() + 1)
                    EarnScreenKt.playSound(changedFlags, context, pool as SoundPool)
                    // The amount uses Double's string form. For example, 0.5 gives "+$0.5 " and 1
                    // gives "+$1.0 ", followed by the resource text.
                    Toast.makeText(context, "+$" + doubleValue + " " + context.getString(2131755126), Toast.LENGTH_SHORT).show()
                    (preferences as Y_2<Boolean>).value = false
                } else {
                    Utils.showToast(context, 2131755121, context, 0)
                }
                (callbackState as Y_2<Boolean>).value = false
                return Unit
            }
        }
    }
}
