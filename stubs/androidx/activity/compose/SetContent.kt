// Stand-in for androidx.activity.compose.setContent (Android-only): composes the content into an
// ImageComposeScene kept on the activity (ComponentActivity.composeScene), sized to the display,
// with LocalContext providing the activity. A host renders the scene and sends it pointer/key events.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val metrics = resources.displayMetrics
    val scene = composeScene ?: ImageComposeScene(
        metrics.widthPixels,
        metrics.heightPixels,
        Density(metrics.density, resources.configuration.fontScale),
        coroutineContext = MainLooperDispatcher,
    ).also { composeScene = it }
    val activity = this
    scene.setContent {
        CompositionLocalProvider(LocalContext provides activity) { content() }
    }
}
