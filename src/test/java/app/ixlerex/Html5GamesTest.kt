/*
 * Tests the HTML5 games hub and player from a signed-in MainActivity. The server's clock is bound
 * to the test's now field, so play time passes only when a test adds to now. setUp also empties
 * the popups and lowers IXLE RUN's minimum play time to 5 seconds. openHub() signs in, waits for
 * the dashboard, loads the ad placements into AdManager, then scrolls to Play Games and waits for
 * the hub. Results are checked through each card's plays counter, the server's html5 sessions and
 * balance, and toasts.
 */
package app.ixlerex

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ads2.AdManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.network.ApiClient
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The HTML5 games from a signed-in MainActivity against the backend stand-in: hub, player, claim. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class Html5GamesTest {
    private val server = BackendServer()
    private lateinit var activity: MainActivity
    private lateinit var ui: SceneDriver
    private var now = System.currentTimeMillis()

    @Before fun start() {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        // The lambda reads now on every call, so each later change to now moves the server's time.
        server.clock = { now }
        server.seed.add("popups", JsonArray())
        // "IXLE RUN" asks for 5 s of play instead of a minute
        (server.seed.getAsJsonArray("html5_games")[0] as JsonObject).addProperty("min_play_seconds", 5)
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("cashrank.base_url")
        // AdManager.adConfigs outlives the test, so it is reset to keep placements from leaking
        // into later tests.
        AdManager.adConfigs = emptyMap()
    }

    private fun waitFor(what: String, cond: () -> Boolean) = ui.until(what, condition = cond)

    /** Signs in, reaches the dashboard with the ad placements loaded, and opens "Play Games". */
    private fun openHub() {
        val token = server.signIn(EMAIL)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.getSharedPreferences("app_prefs", 0).edit().putString("auth_token", token).commit()
        ui = SceneDriver(activity)
        waitFor("the dashboard") { activity.screen.value == "dashboard" }
        // The placements are fetched after the dashboard shows, and the test waits for
        // html5_player among them before any game opens.
        ApiClient.fetchAdConfig(activity) { AdManager.adConfigs = it!! }
        waitFor("the ad config") { AdManager.adConfigs.containsKey("html5_player") }
        waitFor("the sections") { "Play Games" in ui.texts() }
        repeat(60) {
            val bounds = ui.find("Play Games").boundsInRoot
            // The return leaves openHub because repeat is inline, after also waiting for the hub.
            // If 60 notches never bring the section into view, openHub returns without tapping.
            if (bounds.height > 10f && bounds.bottom < 800f) return ui.tap("Play Games").also {
                waitFor("the hub") { "IXLE RUN" in ui.texts() }
            }
            ui.scene.sendPointerEvent(PointerEventType.Scroll, Offset(200f, 400f), scrollDelta = Offset(0f, 1f))
            ui.advance(50)
        }
    }

    @Test
    fun aGamePlayedForItsMinimumTimePaysAfterTheInterstitialAndCountsOnTheCard() {
        openHub()
        // "0/3" means no plays today out of a daily limit of 3.
        assertTrue("0/3" in ui.texts())
        ui.tap("IXLE RUN")
        waitFor("the session and its countdown") { "5s" in ui.texts() }
        // Opening the game started exactly one session on the server.
        assertEquals(1, server.store.html5Sessions.size)
        // Six seconds on the server clock passes the 5-second minimum.
        now += 6_000
        waitFor("the claim") { ui.texts().any { it.startsWith("CLAIM") } }
        ui.advance(1000) // the claim button expands in
        ui.tap("CLAIM REWARD")
        waitFor("the hub again, with the play counted") { "1/3" in ui.texts() }
        // The claim pays 15.0 and brings back the hub with the card at "1/3".
        assertEquals("Reward earned: 15.0", ShadowToast.getTextOfLatestToast())
        assertEquals(15.0, server.balance(EMAIL), 0.001)
        // Back leaves the hub for the home
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the home") { "Play Games" in ui.texts() && "IXLE RUN" !in ui.texts() }
    }

    @Test
    fun backDuringThePlayAsksToStayAndLeavingPaysNothing() {
        (server.seed.getAsJsonArray("html5_games")[0] as JsonObject).addProperty("min_play_seconds", 60)
        openHub()
        ui.tap("IXLE RUN")
        waitFor("the countdown") { "60s" in ui.texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the stay dialog") { "Stay on page?" in ui.texts() }
        val stay = ui.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Stay" } == true }
        ui.tap(stay.boundsInRoot.center.x, stay.boundsInRoot.center.y)
        waitFor("the dialog to close") { "Stay on page?" !in ui.texts() }
        // A countdown text such as "58s" is still shown after Stay.
        assertTrue(ui.texts().any { it.endsWith("s") && it.dropLast(1).toIntOrNull() != null })
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the stay dialog") { "Leave" in ui.texts() }
        ui.tap("Leave")
        waitFor("the hub") { "IXLE RUN" in ui.texts() && "0/3" in ui.texts() }
        // Leaving before the minimum play time pays nothing.
        assertEquals(0.0, server.balance(EMAIL), 0.001)
    }

    @Test
    fun gamesAtTheirLimitOrClosedStartNoSession() {
        val games = server.seed.getAsJsonArray("html5_games")
        (games[1] as JsonObject).addProperty("daily_limit", 0)
        // The second game is seeded with a limit of 0 before the hub loads its list.
        openHub()
        // A card at its limit shows its overlay and does not open
        assertTrue("LIMIT REACHED" in ui.texts())
        // Tapping a card at its limit keeps the hub on screen.
        ui.tap("BLOCK DROP")
        ui.advance(500)
        assertTrue("IXLE RUN" in ui.texts())
        // Games switched off: the maintenance message, no session, and back to the hub
        server.seed.getAsJsonObject("html5_status").addProperty("enabled", false)
        ui.tap("IXLE RUN")
        waitFor("the maintenance message") { "Games are under maintenance" in ui.texts() }
        ui.advance(500)
        assertFalse(ui.texts().any { it.startsWith("CLAIM") })
        ui.tap("Back")
        waitFor("the hub again") { "IXLE RUN" in ui.texts() && "0/3" in ui.texts() }
        // A limit reached since the list was loaded: the server refuses the session, the hub reloads
        server.seed.getAsJsonObject("html5_status").addProperty("enabled", true)
        (games[0] as JsonObject).addProperty("daily_limit", 0)
        ui.tap("IXLE RUN")
        // After the refused session the hub reloads, and IXLE RUN's card reads "0/0" from its new
        // limit.
        waitFor("the reloaded hub") { "IXLE RUN" in ui.texts() && "0/0" in ui.texts() }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        // None of the closed or refused attempts left a session on the server.
        assertTrue(server.store.html5Sessions.isEmpty())
    }

    companion object {
        const val EMAIL = "html5@example.com"
    }
}
