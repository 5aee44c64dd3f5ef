// R8 name of a merged class of material-icons getters: A() = Icons.Filled.Info (a notification
// of no known kind), C() = Icons.Filled.NotificationsNone (the empty notification list), w() =
// Icons.Filled.Star (the tic-tac-toe score card); and
// c(slug, composer, changed) = the app's ads.BannerAd(slug), called with the caller's composer;
// L = Modifier.scale.
package C9

import androidx.compose.ui.draw.scale

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import ads.BannerAd

object b_2 {
    /** Modifier.scale(scale) */
    @JvmStatic
    fun L(modifier: androidx.compose.ui.Modifier, scale: Float): androidx.compose.ui.Modifier = modifier.scale(scale)

    @JvmStatic
    fun A(): ImageVector = Icons.Filled.Info

    @JvmStatic
    fun C(): ImageVector = Icons.Filled.NotificationsNone

    @JvmStatic
    fun w(): ImageVector = Icons.Filled.Star

    private val bannerFn: @Composable (String) -> Unit = { slug -> BannerAd(slug) }

    @JvmStatic
    fun c(featureSlug: String, composer: Composer, changed: Int) {
        (bannerFn as ComposableLambda).invoke(featureSlug, composer, changed)
    }
}
