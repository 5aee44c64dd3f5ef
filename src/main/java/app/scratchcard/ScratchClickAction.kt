package app.scratchcard

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.main.ActionHandler

/**
 * Click of a button in SoundPulseLambda's button column (kind 0; modes 0 and 3: the idle and steady
 * buttons, 1 the pulsing one, 2 the text button below it). It plays the tap sound and runs the claim
 * callback unless the column is busy. The scratch card in the build draws its claim section with
 * ClaimSectionContent, whose ScratchCardActions run the claim flow (token, ad, claim).
 */
class ScratchClickAction private constructor(
    private val mode: Int,
    private val soundId: Int,
    private val context: Context,
    private val soundPool: SoundPool,
    private val busy: MutableState<*>,
    private val handler: ActionHandler
) : () -> Unit {
    constructor(
        index: Int, context: Context, soundPool: SoundPool, repeatCount: Int, level: MutableState<Any?>, playing: MutableState<Any?>,
        activity: Activity, handler: ActionHandler, count: MutableState<Any?>, pulse: MutableState<Any?>, step: MutableIntState,
        selection: MutableIntState, items: MutableIntState, extra: MutableState<Any?>, mode: Int
    ) : this(mode, index, context, soundPool, level, handler)

    constructor(
        activity: Activity, index: Int, context: Context, soundPool: SoundPool, pulse: MutableState<Any?>, level: MutableState<Any?>,
        repeatCount: Int, playing: MutableState<Any?>, handler: ActionHandler, count: MutableState<Any?>, step: MutableIntState,
        selection: MutableIntState, items: MutableIntState, extra: MutableState<Any?>
    ) : this(1, index, context, soundPool, level, handler)

    constructor(
        pulse: MutableState<Any?>, level: MutableState<Any?>, index: Int, context: Context, soundPool: SoundPool, repeatCount: Int,
        playing: MutableState<Any?>, activity: Activity, handler: ActionHandler, count: MutableState<Any?>, step: MutableIntState,
        selection: MutableIntState, items: MutableIntState, extra: MutableState<Any?>
    ) : this(2, index, context, soundPool, level, handler)

    override fun invoke() {
        app.withdraw.playSound(soundId, context, soundPool)
        if (busy.value != true) handler()
    }
}
