// R8 name of material3's ProgressIndicator.kt (served): b = CircularProgressIndicator(modifier, color,
// strokeWidth dp, trackColor, strokeCap) with its default mask; c = LinearProgressIndicator(progress, modifier,
// color, trackColor, strokeCap).
package R

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class ProgressArgs(val modifier: Modifier, val color: Long?, val strokeWidth: Float?, val trackColor: Long?)

private val progressFn: @Composable (ProgressArgs) -> Unit = { a ->
    CircularProgressIndicator(
        modifier = a.modifier,
        color = a.color?.let { Color(it.toULong()) } ?: ProgressIndicatorDefaults.circularColor,
        strokeWidth = a.strokeWidth?.dp ?: ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor = a.trackColor?.let { Color(it.toULong()) } ?: ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    )
}

object R1_2 {
    /**
     * This stub accepts strokeCap but never passes it on, so material3's default cap always
     * applies.
     */
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val args = ProgressArgs(if (d(0)) Modifier else modifier ?: Modifier, if (d(1)) null else color,
            if (d(2)) null else strokeWidth, if (d(3)) null else trackColor)
        (progressFn as ComposableLambda).invoke(args, composer, 0)
    }

    /**
     * This stub also drops strokeCap here, and the changed flags.
     */
    @JvmStatic
    fun c(progress: Function0<*>, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int) {
        (linearFn as ComposableLambda).invoke(LinearArgs(progress, modifier, color, trackColor), composer, 0)
    }
}

private class LinearArgs(val progress: Function0<*>, val modifier: Modifier, val color: Long, val trackColor: Long)

private val linearFn: @Composable (LinearArgs) -> Unit = { a ->
    LinearProgressIndicator(progress = { a.progress() as Float }, modifier = a.modifier, color = Color(a.color.toULong()), trackColor = Color(a.trackColor.toULong()))
}
