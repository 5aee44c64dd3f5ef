/*
 * Builds one list row per call from a scope, an index, a composer and change flags. One class
 * serves two row kinds, chosen by variant. Variant 0 takes a ReferralTask from tasks and draws
 * ReferScreen.ReferralTaskRow with a TaskActionLambda as its action. Variant 1 takes an Offerwall
 * and draws OfferwallScreens.ProviderCard with an OfferwallLoadAction. Each public constructor
 * fixes the variant and decides what stateHolder, handler and resultState hold, and invoke casts
 * them back on that basis.
 */
package app.spin

import T.*
import T.P0_2

import app.actions.OfferwallLoadAction
import app.offerwall.OfferwallScreens
import app.rewards.TaskActionLambda
import com.welvavia.cashrank.model.Offerwall
import com.welvavia.cashrank.model.ReferralTask

import android.content.Context
import android.media.SoundPool
import android.os.Handler

import kotlin.jvm.internal.Lambda

/**
 * The primary constructor is private, so only the two constructors below can set variant. Each one
 * pairs the variant with the field types that invoke casts to, so a mismatch would throw
 * ClassCastException. Lambda(4) matches the four parameters of Function4.
 */
class OfferListItem private constructor(
    // 0 renders a referral task row, 1 renders an offerwall card
    val variant: Int,
    val tasks: List<*>,
    val stateHolder: Any?,
    val context: Context,
    val handler: Any?,
    val maxRetries: Int,
    val soundPool: SoundPool,
    val resultState: Any?
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Variant 0: stateHolder is the level state, handler must be an android Handler, and
     * resultState is handed on to TaskActionLambda.
     */
    constructor(
        tasks: List<*>,
        stateHolder: T.Y_2<*>,
        context: Context,
        handler: Handler,
        maxRetries: Int,
        soundPool: SoundPool,
        resultState: T.Y_2<*>
    ) : this(0, tasks, stateHolder, context, handler, maxRetries, soundPool, resultState)

    /**
     * Variant 1 reuses the fields. text goes into stateHolder, controller into handler and
     * callback into resultState, and invoke casts them back to String, r0.a_2 and (String) ->
     * Unit.
     */
    constructor(
        tasks: List<*>,
        text: String,
        callback: Function1<Any?, Any?>,
        context: Context,
        controller: r0.a_2,
        maxRetries: Int,
        soundPool: SoundPool
    ) : this(1, tasks, text, context, controller, maxRetries, soundPool, callback)

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = scopeArg as E.b_2
                val idx = (indexArg as Number).toInt()
                val composer = composerArg as T.l_2
                val flags = (changedArg as Number).toInt()
                val dirty: Int
                // When bits 0xe of flags are clear, 4 or 2 is ORed in depending on
                // composer.f(scope). Otherwise flags is used unchanged.
                if ((flags and 0xe) == 0) {
                    dirty = flags or (if ((composer as T.p_2).f(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                // The mask 0x2db must equal 146, which needs bit 128 from flags. For example,
                // flags 128 with f and d both false gives 128|2|16 = 146, so when D() is true Q()
                // is called and nothing is drawn. Flags 0 gives 18, so the row is always built.
                if (((if ((flags and 0x70) == 0) dirty or (if ((composer as T.p_2).d(idx)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val skipComposer = composer as T.p_2
                    if (skipComposer.D()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                // idx must lie inside tasks and that element must be a ReferralTask, otherwise
                // this throws.
                val item = tasks[idx] as ReferralTask
                val compImpl = composer as T.p_2
                compImpl.W(2051240430)
                val levelState: P0_2 = stateHolder as T.Y_2<*>
                ReferScreen.taskStyle
                // The level is read from the state each time this branch runs and must be a
                // Number.
                val level = (levelState.getValue() as Number).toInt()
                val onComplete = TaskActionLambda(item, context, handler as Handler, maxRetries, soundPool, resultState as T.Y_2<*>)
                ReferScreen.ReferralTaskRow(item, level, onComplete, compImpl, 0)
                // Matches the W call above, so every path that builds the row issues both.
                compImpl.r(false)
                return Unit
            }
            else -> {
                val scope = scopeArg as E.b_2
                val idx = (indexArg as Number).toInt()
                val composer = composerArg as T.l_2
                val flags = (changedArg as Number).toInt()
                val dirty: Int
                if ((flags and 0xe) == 0) {
                    dirty = flags or (if ((composer as T.p_2).f(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if (((if ((flags and 0x70) == 0) dirty or (if ((composer as T.p_2).d(idx)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val skipComposer = composer as T.p_2
                    if (skipComposer.D()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                // Same bounds and type rule as variant 0, here for Offerwall elements.
                val offerwall = tasks[idx] as Offerwall
                val compImpl = composer as T.p_2
                compImpl.W(1219931566)
                // Because of erasure this cast only checks for a Function1; a callback of the
                // wrong type fails later, when it is called.
                @Suppress("UNCHECKED_CAST")
                val callback = resultState as (String) -> Unit
                val onClick = OfferwallLoadAction(offerwall, stateHolder as String, callback, context, handler as r0.a_2, maxRetries, soundPool)
                OfferwallScreens.ProviderCard(offerwall, onClick, compImpl, 0)
                compImpl.r(false)
                return Unit
            }
        }
    }
}
