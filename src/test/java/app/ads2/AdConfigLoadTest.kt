package app.ads2

import android.app.Activity
import android.os.Looper
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * GET /api/ads/config through AdManager.loadAdConfigs: the slots are kept (and cached), each named
 * network is initialised once and its ads preloaded, then the action runs. Needs a Main dispatcher
 * (kotlinx-coroutines-android); skipped while the build has none.
 */
@RunWith(RobolectricTestRunner::class)
class AdConfigLoadTest {
    private val server = BackendServer().apply { start() }

    @After fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    @Test fun theConfigIsKeptAndItsNetworksAreInitialisedAndPreloaded() {
        assumeTrue("no Main dispatcher in the build", runCatching { Dispatchers.Main.isDispatchNeeded(Dispatchers.Main) }.isSuccess)
        System.setProperty("cashrank.base_url", server.baseUrl)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.adConfigs = emptyMap()

        var done = false
        AdManager.loadAdConfigs(activity) { done = true }
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(done)
        assertEquals("unity", AdManager.adConfigs.getValue("tictactoe").network)
        assertTrue(UnityAds.isInitialized())
        assertTrue(AdManager.adNetworks.getValue("admob").isRewardedReady())
        assertTrue(activity.getSharedPreferences("ad_prefs", 0).getString("ad_config_cache", "")!!.contains("quest_vault"))
    }
}
