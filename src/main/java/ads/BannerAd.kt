package ads

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ads2.AdManager
import app.ads2.AdMobBannerFactory
import app.ads2.HuaweiBannerFactory
import app.ads2.StartAppBannerFactory
import app.ads2.YandexBannerFactory

/**
 * The banner of a slot: the view of the slot's network, loading its banner id, 50 dp high across
 * the width. Nothing shows when the slot has no banner id or its network has no banner.
 */
@Composable
fun BannerAd(featureSlug: String) {
    val config = AdManager.adConfigs[featureSlug] ?: return
    val bannerId = config.ids.banner
    if (bannerId.isNullOrEmpty()) return
    val factory: ((Context) -> View)? = when (config.network) {
        "admob" -> AdMobBannerFactory(bannerId)
        "petal" -> HuaweiBannerFactory(bannerId)
        "startio" -> StartAppBannerFactory
        "yandex" -> YandexBannerFactory(bannerId)
        else -> null
    }
    if (factory != null) {
        AndroidView(factory = factory, modifier = Modifier.fillMaxWidth().height(50.dp))
    }
}
