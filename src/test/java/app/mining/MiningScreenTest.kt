/*
 * Tests the mining screen reached from MainActivity's home. setUp signs in an account with 1000
 * coins and gives it 40 mined coins as of the server clock, so the screen opens on 40.0.
 * openMining() scrolls to the Coin Mining section, taps it and waits for that figure. Claim, boost
 * and upgrade results are checked on the server account (balance, boostUntil, miningLevel) and on
 * screen. waitUntil() adds real sleeps between frames while waiting for results that arrive as
 * toasts.
 */
package app.mining

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import com.google.gson.JsonArray
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The mining screen opened from the home against the backend stand-in: claim, boost, upgrade. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MiningScreenTest {
    private val server = BackendServer()
    private val email = "miner@example.com"
    private lateinit var driver: SceneDriver

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn(email, "Miner", 1000.0)).commit()
        server.seed.add("popups", JsonArray())
        // 40 coins mined so far, as of now.
        server.account(email)!!.apply { mined = 40.0; minedAt = server.clock() }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    /** MainActivity, then the home's "Coin Mining" section (scrolled into view), then the status. */
    private fun openMining() {
        driver = SceneDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        driver.waitFor("Coin Mining")
        repeat(60) {
            val bounds = driver.find("Coin Mining").boundsInRoot
            // return@repeat only ends the current pass, so the remaining passes run but scroll no
            // further once the section is whole.
            if (bounds.height > 10f && bounds.bottom < 800f) return@repeat
            driver.scene.sendPointerEvent(PointerEventType.Scroll, Offset(200f, 400f), scrollDelta = Offset(0f, 1f))
            driver.advance(50)
        }
        driver.tap("Coin Mining")
        // 40.0 is the mined amount seeded in setUp.
        driver.waitFor("40.0")
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is 15 seconds of wall time. Each pass sleeps 20 ms and advances the driver
        // by 100, so work that is not driven by frames also gets real time.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what; screen: ${driver.texts()}" }
            Thread.sleep(20)
            driver.advance(100)
        }
    }

    @Test
    fun claimWatchesTheAdAndCreditsTheMinedCoins() {
        openMining()
        driver.tap("CLAIM")
        waitUntil("the claim") { ShadowToast.getTextOfLatestToast() == "Coins claimed!" }
        // 1000 plus the 40 mined, within 0.5 for any mining that adds up before the claim.
        assertEquals(1040.0, server.balance(email), 0.5)
        // The mined counter starts again from zero after the claim.
        driver.waitFor("0.000")
    }

    @Test
    fun boostWatchesTheAdAndRunsAnHourAtTheBoostedRate() {
        openMining()
        driver.tap("BOOST +1H")
        driver.waitFor("Boost active")
        val left = server.account(email)!!.boostUntil - server.clock()
        // About one hour of boost is left, with up to 100 seconds allowed to have passed: 3 500
        // 000 to 3 600 000 ms.
        assertTrue(left in 3_500_000L..3_600_000L)
        driver.waitFor("00:59:")
    }

    @Test
    fun boostPastTheMaximumHoursOnlyShowsTheLimitDialog() {
        // A boost already running 2 h 59 min, so one more hour would pass the 3-hour maximum.
        server.account(email)!!.boostUntil = server.clock() + 3 * 3_600_000L - 60_000L
        openMining()
        // "02:5" matches the countdown's starting text, such as "02:59:".
        driver.waitFor("02:5")
        driver.tap("BOOST +1H")
        driver.waitFor("Boost limit reached")
        assertTrue(driver.texts().any { it.contains("at most 3 hours") })
        // No boost was requested: the boost still ends where it did.
        assertTrue(server.account(email)!!.boostUntil - server.clock() < 3 * 3_600_000L - 55_000L)
    }

    @Test
    fun upgradePaysTheNextLevelAndRaisesTheCapacity() {
        openMining()
        // The label shows the current and next capacity. Level 0 to 1 costs 500 of the 1000 coins.
        driver.tap("Capacity 100 → 250")
        waitUntil("the upgrade") { ShadowToast.getTextOfLatestToast() == "Miner upgraded!" }
        assertEquals(1, server.account(email)!!.miningLevel)
        assertEquals(500.0, server.balance(email), 0.01)
        // After the upgrade the label offers the following step.
        driver.waitFor("Capacity 250 → 600")
    }
}
