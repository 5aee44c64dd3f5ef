/*
 * Runs the splash startup sequence as one suspending call: it animates the shared animatable to
 * 1.0 with an overshoot easing over 1200 ms, waits two more seconds, then requests settings from
 * ApiClient. The result is posted to the main looper and handed to exactly one of three callbacks.
 * Because animateTo and delay suspend, the request starts only after both finish.
 */
package app.actions

import android.content.Context
import android.os.Handler
import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import com.welvavia.cashrank.model.AppSettings
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.delay

internal class FetchSettingsTask(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val context: Context,
    private val onMaintenance: (String) -> Unit,
    private val onSuccess: (AppSettings) -> Unit,
    private val onFailure: () -> Unit
) {
    suspend operator fun invoke() {
        animatable.animateTo(
            targetValue = 1.0f,
            animationSpec = tween(
                durationMillis = 1200,
                easing = Easing { fraction -> OvershootInterpolator().getInterpolation(fraction) }
            )
        )
        delay(2000L)
        ApiClient.fetchAppSettings { settings ->
            // The result arrives off the main thread; navigation callbacks must run on it
            Handler(context.mainLooper).post {
                when {
                    settings == null -> onFailure()
                    // A maintenance value of 1 is checked before success, so onSuccess never
                    // receives settings flagged for maintenance.
                    settings.maintenance == 1 -> onMaintenance(settings.maintenance_message)
                    else -> onSuccess(settings)
                }
            }
        }
    }
}
