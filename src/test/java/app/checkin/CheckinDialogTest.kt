/*
 * Tests the daily check-in dialog against BackendServer. setUp starts the server, signs an account
 * in and writes its token into app_prefs, so requests are authorised without a login screen. Most
 * tests host CheckinDialog alone in a bare Host activity through open(). One test reaches the
 * dialog from MainActivity's home instead. Results are read from the "n / 7" day counter, toasts,
 * and the server's balance and transactions for EMAIL. A claim sent straight over HTTP sets up the
 * case where the dialog's offer is already out of date.
 */
package app.checkin

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import app.ads2.AdManager
import com.google.gson.JsonArray
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.network.ApiClient
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.until
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The daily check-in dialog against the backend stand-in: load, claim, doubled claim, refusal. */
@RunWith(RobolectricTestRunner::class)
class CheckinDialogTest {
    /**
     * An empty ComponentActivity, so setContent can show the dialog with nothing else on screen.
     */
    class Host : ComponentActivity()

    private val server = BackendServer()
    private lateinit var activity: Host
    private lateinit var driver: SceneDriver
    private lateinit var token: String

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        token = server.signIn(EMAIL)
        // commit() writes synchronously, so the token is in place before any screen sends a
        // request.
        activity.getSharedPreferences("app_prefs", 0).edit().putString("auth_token", token).commit()
        driver = SceneDriver(activity)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    private fun waitFor(what: String, condition: () -> Boolean) = driver.until(what, condition = condition)

    private fun open() {
        // The dismiss callback does nothing. Waiting for "0 / 7" confirms that the days came back
        // from the server, not just that a frame was drawn.
        activity.setContent { CheckinDialog {} }
        waitFor("the days") { "0 / 7" in driver.texts() }
    }

    @Test
    fun fromTheHomeTheDailySectionClaimsTodayAndRefreshesTheGrid() {
        // An empty popups list is seeded before the home loads.
        server.seed.add("popups", JsonArray())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        driver = SceneDriver(home)
        waitFor("the home") { "Daily Check-in" in driver.texts() }
        // The section sits below the fold: scroll the home (mouse wheel) until it shows whole
        var scrolls = 0
        // A height under 10 means the node is barely laid out, and a bottom past 380 means it is
        // still below the fold. Each pass sends one wheel notch at (160, 200) and then advances
        // 50, with at most 60 passes.
        while (driver.find("Daily Check-in").boundsInRoot.let { it.height < 10f || it.bottom > 380f }) {
            check(scrolls++ < 60) { "The section never scrolled into view" }
            driver.scene.sendPointerEvent(PointerEventType.Scroll, Offset(160f, 200f), scrollDelta = Offset(0f, 1f))
            driver.advance(50)
        }
        driver.tap("Daily Check-in")
        waitFor("the days") { "0 / 7" in driver.texts() }
        driver.tap("CLAIM REWARD")
        waitFor("the refreshed days") { "1 / 7" in driver.texts() }
        // A plain claim on day 1 credits 10 coins.
        assertEquals(10.0, server.balance(EMAIL), 0.0)
        // Today is claimed: the claim buttons give way to the disabled "claimed" button
        assertFalse(driver.texts().any { it == "CLAIM REWARD" || it.startsWith("CLAIM 2X") })
        // System back hands back to the home
        home.onBackPressedDispatcher.onBackPressed()
        driver.advance()
        waitFor("the home again") { "Daily Check-in" in driver.texts() }
    }

    @Test
    fun doubledClaimWatchesTheAdWithATokenAndPaysTwice() {
        // Empty content gives the driver a scene to advance while the ad config loads.
        activity.setContent {}
        // The app's ad configuration, as the start-up load stores it
        ApiClient.fetchAdConfig(activity) { AdManager.adConfigs = it!! }
        waitFor("the ad config") { AdManager.adConfigs.containsKey("daily_checkin") }
        open()
        driver.tap("CLAIM 2X")
        waitFor("the refreshed days") { "1 / 7" in driver.texts() }
        // The doubled claim pays 20, twice the plain 10, yet is recorded as a single transaction.
        assertEquals(20.0, server.balance(EMAIL), 0.0)
        assertEquals("Check-in day 1", server.transactions(EMAIL).single().description)
    }

    @Test
    fun claimAlreadyMadeElsewhereIsRefusedAndShown() {
        open()
        // Claimed from another device while the dialog still offers today's reward
        val claim = Request.Builder().url(server.baseUrl + "/api/checkin/claim")
            .header("Authorization", "Bearer $token")
            .post("""{"is_double":false}""".toRequestBody("application/json".toMediaType())).build()
        // execute() is synchronous, so the server has recorded today's claim before the dialog's
        // button is tapped.
        OkHttpClient().newCall(claim).execute().close()
        driver.tap("CLAIM REWARD")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Already claimed today", ShadowToast.getTextOfLatestToast())
        // The balance is still the 10 from the direct claim, so the refused tap added nothing.
        assertEquals(10.0, server.balance(EMAIL), 0.0)
        // The days stay as they were and the buttons enable again
        assertTrue("0 / 7" in driver.texts() && "CLAIM REWARD" in driver.texts())
    }

    companion object {
        const val EMAIL = "checkin@example.com"
    }
}
