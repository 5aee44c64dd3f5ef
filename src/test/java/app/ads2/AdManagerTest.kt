/*
 * Exercises AdManager's load and show calls for slots on AdMob, Yandex, Facebook and Unity. setUp
 * points the app at the server, stores a token, installs a fixed slot map and empties the provider
 * slots the tests then fill; tearDown stops the server. Each test loads, waits by pumping the main
 * looper, shows, and then checks both the callbacks and that the next ad was requested.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.welvavia.cashrank.model.AdConfig
import com.welvavia.cashrank.model.AdIds
import com.welvavia.cashrank.network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** A slot's ads through AdManager and its providers, against the backend stand-in (MainActivity-level tests remain). */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * Started in the initializer. JUnit builds one instance per test method, so each test gets its
     * own server, stopped in tearDown.
     */
    private val server = BackendServer().apply { start() }
    private lateinit var activity: Activity

    @Before fun setUp() {
        System.setProperty("cashrank.base_url", server.baseUrl)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putString("auth_token", server.signIn("ann@x.io")).commit()
        AdManager.adConfigs = mapOf(
            "math_quiz" to AdConfig("admob", AdIds(interstitialId = "admob-inter-1", rewardedId = "admob-reward-1")),
            "quest_vault" to AdConfig("yandex", AdIds(interstitialId = "R-M-000001-2", rewardedId = "R-M-000001-3")),
            "html5_player" to AdConfig("facebook", AdIds(interstitialId = "fb-inter", rewardedId = "fb-reward")),
        )
        // AdManager and its providers are process-wide: start each test with their slots empty
        (AdManager.adNetworks.getValue("admob") as ads.AdManager).apply { interstitialAd = null; interstitialLoading = false }
        (AdManager.adNetworks.getValue("yandex") as ads.YandexAdProvider).apply { rewardedAd = null; rewardLoading = false }
        (AdManager.adNetworks.getValue("facebook") as ads.FacebookAdProvider).apply { interstitialAd = null; interstitialReady = false }
        // Both are zeroed here so every test starts from the same values, whatever an earlier test
        // left in these process-wide fields.
        ads.AdManager.retryDelaySeconds = 0.0
        ads.YandexAdProvider.timeoutScale = 0.0
    }

    @After fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    /**
     * Polls for up to 30 s of wall time, draining the main looper between checks because ad
     * callbacks are posted there. The final idle runs anything posted after the condition turned
     * true. A timeout returns without failing and leaves the asserts to report.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun rewardedAdGrantsTheRewardAndItsRevenueGoesWithTheClaim() {
        // The rewarded ad is loaded and a reward token created before the show, so the reward
        // callback can claim at once.
        AdManager.loadRewarded(activity, "quest_vault")
        waitFor { AdManager.adNetworks.getValue("yandex").isRewardedReady() }
        var token: String? = null
        ApiClient.createRewardToken(activity, "video_ads") { token = it }
        waitFor { token != null }

        var claim: Pair<Boolean, Double>? = null
        var closed = false
        var revenueAtReward = 0.0
        // The third argument runs on reward and claims provider 1's video with the token; the
        // fourth runs on close.
        AdManager.showRewarded("quest_vault", activity, {
            revenueAtReward = ads.YandexAdProvider.timeoutScale
            ApiClient.claimVideoAd(activity, 1, token!!) { ok, r -> claim = ok to r }
        }, { closed = true })
        waitFor { claim != null && closed }

        // The claim succeeds with 10, and the server balance moves from 0 to 10.
        assertEquals(true to 10.0, claim)
        assertEquals(10.0, server.balance("ann@x.io"), 0.0)
        // The impression's revenue was counted, then taken into the claim request
        assertTrue(revenueAtReward > 0.0)
        assertEquals(0.0, ads.YandexAdProvider.timeoutScale, 0.0)
        // The next rewarded ad was loaded after this one closed
        assertTrue(AdManager.adNetworks.getValue("yandex").isRewardedReady())
    }

    @Test fun interstitialShowsBeforeItsActionAndTheNextOneIsLoaded() {
        val admob = AdManager.adNetworks.getValue("admob")
        // Loaded before the show so that the slot is ready.
        AdManager.loadInterstitial(activity, "math_quiz")
        waitFor { admob.isInterstitialReady() }

        var revenueAtAction = -1.0
        AdManager.showInterstitial("math_quiz", activity) { revenueAtAction = ads.AdManager.retryDelaySeconds }
        // Right after showInterstitial the action has not run. With an ad ready it waits for the
        // ad, unlike the no-ad case further down.
        assertEquals(-1.0, revenueAtAction, 0.0)
        waitFor { revenueAtAction >= 0 && admob.isInterstitialReady() }

        assertTrue(revenueAtAction > 0.0)
        assertTrue(admob.isInterstitialReady())
    }

    @Test fun unityLoadsItsNextAdsFromTheCloseOfAShow() {
        val unity = AdManager.adNetworks.getValue("unity") as ads.UnityAdProvider
        // Unity's ready flags are cleared here because setUp resets only the other three
        // providers.
        unity.apply { rewardedReady = false; interstitialReady = false }
        AdManager.adConfigs = mapOf("tictactoe" to AdConfig("unity", AdIds(interstitialId = "unity-inter", rewardedId = "unity-reward")))
        // Initialised directly, since this test does not go through app start.
        com.unity3d.ads.UnityAds.initialize(activity, "unity-game", false, null)
        AdManager.loadInterstitial(activity, "tictactoe")
        AdManager.loadRewarded(activity, "tictactoe")
        waitFor { unity.isInterstitialReady() && unity.isRewardedReady() }

        var acted = false
        var rewarded = false
        var closed = false
        // Both shows are issued back to back. The wait covers the interstitial's action and the
        // rewarded close, after which the reward flag and both reloaded slots are checked.
        AdManager.showInterstitial("tictactoe", activity) { acted = true }
        AdManager.showRewarded("tictactoe", activity, { rewarded = true }, { closed = true })
        waitFor { acted && closed }

        assertTrue(rewarded)
        assertTrue(unity.isInterstitialReady())
        assertTrue(unity.isRewardedReady())
    }

    @Test fun withNoAdReadyTheActionRunsAtOnceAndAnAdIsRequested() {
        val facebook = AdManager.adNetworks.getValue("facebook")
        var ran = false
        // Facebook's slot was emptied in setUp, so showInterstitial runs the action synchronously,
        // which the next line checks before any looper pumping.
        AdManager.showInterstitial("html5_player", activity) { ran = true }
        assertTrue(ran)
        waitFor { facebook.isInterstitialReady() }
        assertTrue(facebook.isInterstitialReady())
    }
}
