// Part of the Coil 2 stand-in: loads an image model (a URL, or an ImageRequest holding one) with
// OkHttp off the main thread and decodes it with skia into a painter, as a Compose state.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.toComposeImageBitmap
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jetbrains.skia.Image

private val client by lazy { OkHttpClient() }

@Composable
internal fun rememberImageState(model: Any?): State<AsyncImagePainter.State> {
    val data = if (model is ImageRequest) model.data else model
    return produceState<AsyncImagePainter.State>(AsyncImagePainter.State.Loading, data) {
        value = withContext(Dispatchers.IO) {
            try {
                val url = data?.toString() ?: throw IllegalArgumentException("No image data")
                val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code)
                    response.body!!.bytes()
                }
                AsyncImagePainter.State.Success(BitmapPainter(Image.makeFromEncoded(bytes).toComposeImageBitmap()))
            } catch (e: Exception) {
                AsyncImagePainter.State.Error(e)
            }
        }
    }
}
