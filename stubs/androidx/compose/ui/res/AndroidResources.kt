// Stand-in for Android Compose's resource readers (Android-only): stringResource and painterResource
// by numeric id, read through LocalContext's resources. Bitmaps are decoded with skia; colour and
// shape drawables become a ColorPainter of their colour; other XML drawables a plain grey one.
package androidx.compose.ui.res

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.Image

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

@Composable
fun painterResource(id: Int): Painter {
    val resources = LocalContext.current.resources
    return remember(resources, id) { loadPainter(resources, id) }
}

private fun loadPainter(resources: Resources, id: Int): Painter {
    val value = TypedValue()
    resources.getValue(id, value, true)
    if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        return ColorPainter(Color(value.data))
    }
    val path = value.string?.toString().orEmpty()
    if (path.endsWith(".xml")) {
        return when (val drawable = resources.getDrawable(id, null)) {
            is ColorDrawable -> ColorPainter(Color(drawable.color))
            is GradientDrawable -> ColorPainter(Color(drawable.color?.defaultColor ?: android.graphics.Color.GRAY))
            else -> ColorPainter(Color.Gray)
        }
    }
    val bytes = resources.openRawResource(id).use { it.readBytes() }
    return BitmapPainter(Image.makeFromEncoded(bytes).toComposeImageBitmap())
}
