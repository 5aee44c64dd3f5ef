/*
 * Launches the app through AppHost with a signed-in token and an emptied AdManager.adConfigs, then
 * lets startup run. It then checks that the ad config came from the server, that Unity was
 * initialised, that the AdMob rewarded and Yandex interstitial slots are ready, and that the
 * config was cached in ad_prefs.
 */
package app.ads2

import android.content.Context
import com.unity3d.ads.UnityAds
import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * At start, a signed-in user's app loads GET /api/ads/config: the slots are kept (and cached),
 * each named network is initialised once and its ads are preloaded.
 */
@RunWith(RobolectricTestRunner::class)
class AdConfigLoadTest {
    private val host = AppHost()

    @After fun tearDown() {
        host.server.stop()
        System.clearProperty("cashrank.base_url")
    }

    @Test fun startLoadsTheAdConfigInitialisesItsNetworksAndPreloads() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("auth_token", host.server.signIn("ann@x.io")).commit()
        // Emptied first because AdManager is process-wide, so only a fresh load can put tictactoe
        // back.
        AdManager.adConfigs = emptyMap()

        val driver = host.launch()
        // settle followed by 2.5 s of advanced time gives the config request and the preloads time
        // to finish before the asserts.
        driver.settle()
        driver.advance(2_500)

        assertEquals("unity", AdManager.adConfigs.getValue("tictactoe").network)
        assertTrue(UnityAds.isInitialized())
        assertTrue(AdManager.adNetworks.getValue("admob").isRewardedReady())
        assertTrue(AdManager.adNetworks.getValue("yandex").isInterstitialReady())
        assertTrue(app.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE).getString("ad_config_cache", "")!!.contains("quest_vault"))
    }
}
