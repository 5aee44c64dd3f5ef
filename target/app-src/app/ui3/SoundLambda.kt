package app.ui3

import android.content.Context
import android.media.SoundPool
import kotlin.jvm.internal.Lambda
import sound.SoundDialogLambda

/**
 * One Function2 type serves six bodies chosen by caseIndex. The first constructor always selects
 * 5, which is the dialog branch.
 */
@Suppress("UNCHECKED_CAST")
class SoundLambda : Lambda<Unit>, Function2<T.l_2?, Int, Unit> {
    @JvmField
    val caseIndex: Int

    @JvmField
    val changed: Int

    @JvmField
    val theme: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val context: Any?

    @JvmField
    val soundPool: Any?

    constructor(theme: T.Y_2?, changed: Int, callback: Function0<Unit>?, context: Context?, soundPool: SoundPool?) : super(2) {
        caseIndex = 5
        this.theme = theme
        this.changed = changed
        this.callback = callback
        this.context = context
        this.soundPool = soundPool
    }

    /**
     * Any caseIndex above 4 takes the dialog branch.
     */
    constructor(theme: Any?, callback: Any?, context: Any?, soundPool: Any?, changed: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.theme = theme
        this.callback = callback
        this.context = context
        this.soundPool = soundPool
        this.changed = changed
    }

    override fun invoke(composer: T.l_2?, i: Int) {
        when (caseIndex) {
            0 -> {
                val updatedFlags = T.q_2.M(changed or 1)
                J3.a_2.a(
                    theme as l9.l_2?, callback as f0.n_2?, context as A.n_2?,
                    soundPool as Function2<Any?, Any?, Any?>?, composer, updatedFlags
                )
            }
            1 -> {
                val updatedFlags = T.q_2.M(changed or 1)
                val content = soundPool as b0.a_2?
                R.q0_2.e(theme as R.h0_2?, callback as R.e2_2?, context as R.M2_2?, content, composer, updatedFlags)
            }
            2 -> {
                val updatedFlags = T.q_2.M(changed or 1)
                val content = soundPool as b0.a_2?
                R.q0_2.g(theme as R.N0_2?, callback as Function0<Unit>?, context as D.m0_2?, content, composer, updatedFlags)
            }
            3 -> {
                val updatedFlags = T.q_2.M(changed or 1)
                val content = soundPool as b0.a_2?
                Y0.j_2.a(theme as N.i_2?, callback as Function0<Unit>?, context as Y0.v_2?, content, composer, updatedFlags)
            }
            4 -> {
                // Here 1 is ORed in after M, while the other cases OR it into changed before
                // calling M. Keep this order.
                val updatedFlags = T.q_2.M(changed) or 1
                val second = context
                val third = soundPool
                (theme as b0.a_2).e(callback, second, third, composer, updatedFlags)
            }
            else -> {
                // Skip when nothing changed and the composer allows skipping
                if ((i and 0xb) == 2 && (composer as T.p_2).D()) {
                    (composer as T.p_2).Q()
                } else {
                    // This point is reached when i and 0xb is not 2 (for example, i = 3), or when
                    // D() returns false.
                    val dialogState = theme as T.Y_2?
                    val buttonContent = b0.f_2.b(composer, 1363463893, Y0.d_2(dialogState, 11))
                    val appContext = context as Context?
                    val pool = soundPool as SoundPool?
                    val index = changed
                    // In this branch changed is not a flag value. It is passed to
                    // SoundDialogLambda as an index.
                    val onDismiss = callback as Function0<Unit>?
                    R.M_2.b(
                        buttonContent, null,
                        b0.f_2.b(composer, -1000377769, SoundDialogLambda(index, onDismiss, appContext, pool, 1)),
                        null, null, R.q0_2.u(l0.s_2.h, composer), composer, 390, 90
                    )
                }
            }
        }
    }
}
