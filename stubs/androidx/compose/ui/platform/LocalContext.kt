// Stand-in for Android Compose's LocalContext: the Android Context of the composition, provided by
// androidx.activity.compose.setContent.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
