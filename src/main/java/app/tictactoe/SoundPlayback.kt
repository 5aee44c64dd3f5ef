/*
 * Zero-argument callback that forwards all its fields to claimReward. It passes true as the last
 * argument only when mode is 0, and every other mode value, not just 1, passes false.
 */
package app.tictactoe

import T.X_2
import T.Y_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import kotlin.jvm.internal.Lambda

internal class SoundPlayback(
    val activity: Activity,
    val context: Context,
    val sourceA: Y_2<Boolean>,
    val sound: Int,
    val sourceB: X_2,
    val pool: SoundPool,
    val sourceC: Y_2<Boolean>,
    val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> claimReward(activity, context, sourceA, sound, sourceB, pool, sourceC, true)

            else -> claimReward(activity, context, sourceA, sound, sourceB, pool, sourceC, false)
        }
    }
}
