/*
 * A two-argument callback whose meaning depends on variant. Variant 0 reads a Boolean flag and a
 * nullable Double. On success with a value it plays soundId, shows a long toast with the value and
 * calls onDone; otherwise it shows a short toast and still calls onDone. Variants 1 and 2 draw
 * buttons through q0_2.d with a ClickSoundAction built from the same sound, context and callback.
 * Any other variant draws a bar through M_2.b whose slot holds variant 2 of this class.
 */
package app.ixlerex

import T.*
import R.M_2
import R.q0_2

import T.l_2
import T.p_2

import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import app.spin.playSound

import app.actions.ActionContent
import app.sound.ClickSoundAction
import app.toolbar.ToolbarContent

import app.compat.H0_2

/**
 * [variant] 0 handles a result (flag and optional value) with a toast; 1 and 2 draw buttons,
 * any other value draws the top bar.
 */
class SoundToastLambda(
    val soundId: Int,
    val onDone: () -> Any?,
    val context: Context,
    val soundPool: SoundPool,
    val variant: Int,
) : (Any?, Any?) -> Unit {

    /**
     * This constructor fixes variant at 0, so only the result-handling branch can run for objects
     * built with it.
     */
    constructor(
        context: Context,
        onDone: () -> Any?,
        soundId: Int,
        soundPool: SoundPool,
    ) : this(soundId, onDone, context, soundPool, 0)

    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val success = p1 as Boolean
                val value = p2 as Double?
                if (success && value != null) {
                    playSound(soundId, context, soundPool)
                    Toast.makeText(context, context.getString(2131755277) + " " + value, Toast.LENGTH_LONG).show()
                    onDone()
                } else {
                    Toast.makeText(context, context.getString(2131755834), Toast.LENGTH_SHORT).show()
                    onDone()
                }
            }
            1 -> {
                val composer = p1 as l_2
                // In the drawing variants, p1 must be the composer and p2 a Number holding the
                // changed flags; when the flags masked with 0xb equal 2 and composer.D() is true,
                // Q() is called and nothing is drawn.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).D()) {
                    composer.Q()
                } else {
                    q0_2.d(
                        ClickSoundAction(soundId, onDone, context, soundPool, 9),
                        null, false, null, null, ActionContent.buttonContent, composer, 196608, 30
                    )
                }
            }
            2 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).D()) {
                    composer.Q()
                } else {
                    val onClick = ClickSoundAction(soundId, onDone, context, soundPool, 16)
                    val modifier = f0.k.b
                    val baseColor = l0.s_2.d
                    // The background and the border both come from l0.s_2.d, at 0.05f and 0.1f.
                    val background = l0.s_2.c(0.05f, baseColor)
                    val shape = K.e_2.a
                    q0_2.d(
                        onClick,
                        H0_2.D(androidx.compose.foundation.a_2.b(modifier, background, shape), 1f, l0.s_2.c(0.1f, baseColor), shape),
                        false, null, null, ToolbarContent.navigationIcon, composer, 196608, 28
                    )
                }
            }
            else -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).D()) {
                    composer.Q()
                } else {
                    val title = ToolbarContent.title
                    M_2.b(
                        title, null,
                        b0.f_2.b(
                            composer, 761983693,
                            SoundToastLambda(soundId, onDone, context, soundPool, 2)
                        ),
                        null, null, q0_2.u(l0.s_2.h, composer), composer, 390, 90
                    )
                }
            }
        }
    }
}
