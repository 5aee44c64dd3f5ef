// R8 name of Compose UI's draw modifiers (served): m = Modifier.alpha; g is foundation's
// SelectionHandle and h its SelectionHandleIcon (modifier, visibility, isLeft), both internal with
// no public equivalent, which draw nothing here; s(cache scope, radius) is foundation's
// createHandleImage: a 2r square image of the handle's shape (a circle with its top-left quarter squared).
package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object c_2 {
    @JvmStatic fun m(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic
    fun g(offsetProvider: N.P, isStartHandle: Boolean, direction: T0.h_2, handlesCrossed: Boolean, modifier: Modifier.Element, composer: androidx.compose.runtime.Composer, changed: Int) {}

    @JvmStatic
    fun h(modifier: Modifier, iconVisible: A.b_2, isLeft: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {}

    @JvmStatic
    fun s(cacheScope: i0.c_2, radius: Float): androidx.compose.ui.graphics.ImageBitmap {
        val side = kotlin.math.ceil(radius).toInt() * 2
        val image = androidx.compose.ui.graphics.ImageBitmap(side, side)
        val canvas = androidx.compose.ui.graphics.Canvas(image)
        val paint = androidx.compose.ui.graphics.Paint().apply { color = androidx.compose.ui.graphics.Color.Black }
        canvas.drawCircle(androidx.compose.ui.geometry.Offset(radius, radius), radius, paint)
        canvas.drawRect(0f, 0f, radius, radius, paint)
        return image
    }
}
