// R8 name of a merged class (served libraries): Chartboost's start (V, a stand-in) and Compose helpers: A/z = n.sp as a packed TextUnit,
// b = Spacer(modifier), U = Modifier.shadow with its default mask; f/h are cached icon slots.
package J3

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private val spacerFn: @Composable (Modifier) -> Unit = { Spacer(it) }

object a_2 {
    /** Chartboost part (stand-in): start the SDK with an app id and signature, reporting on the main looper; no network. */
    @JvmStatic
    fun V(context: Context, appId: String, appSignature: String, onStarted: () -> Unit) {
        Handler(Looper.getMainLooper()).post { onStarted() }
    }

    @JvmField var f: ImageVector? = null
    @JvmField var h: ImageVector? = null

    @JvmStatic fun A(value: Int): Long = packSp(value.toFloat())
    @JvmStatic fun z(value: Double): Long = packSp(value.toFloat())

    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        (spacerFn as ComposableLambda).invoke(modifier, composer, 0)
    }

    /** Modifier.shadow(elevation.dp, shape, clip = elevation > 0, ambientColor, spotColor), mask bits 1/3/4 = default. */
    @JvmStatic
    fun U(modifier: Modifier, elevation: Number, shape: Shape?, ambientColor: Long, spotColor: Long, mask: Int): Modifier {
        val ambient = if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong())
        val spot = if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong())
        val elevationDp = elevation.toFloat().dp
        return modifier.shadow(elevationDp, if (mask and 2 != 0 || shape == null) RectangleShape else shape, elevation.toFloat() > 0f, ambient, spot)
    }
}

/** The packed form of n.sp as Compose's TextUnit holds it (type Sp in the high word, float bits low). */
fun packSp(value: Float): Long = (1L shl 32) or (value.toRawBits().toLong() and 0xffffffffL)

/** A TextUnit from its packed form (Unspecified, Sp or Em). */
fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}
