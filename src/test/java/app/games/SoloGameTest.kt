/*
 * Tests the solo number game reached from a signed-in MainActivity. open() seeds an empty popups
 * list, signs in with a chosen balance, stores the token, waits for the dashboard and scrolls to
 * the Lucky Number section. pick() taps a number button by its exact text. The server draws the
 * number, so the first test derives the expected balance from the draw shown on screen. Plays
 * refused in the app for lack of coins or tickets are checked by their toast and by the server's
 * transaction count staying the same. Direct HTTP plays use up the tickets without the app's
 * knowledge.
 */
package app.games

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import com.google.gson.JsonParser
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.until
import com.welvavia.cashrank.testing.settle
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The solo number game from a signed-in MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class SoloGameTest {
    private val server = BackendServer()
    private lateinit var activity: MainActivity
    private lateinit var ui: SceneDriver
    private lateinit var token: String

    @Before fun start() {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    private fun waitFor(what: String, cond: () -> Boolean) = ui.until(what, condition = cond)

    /** Signs in, lets MainActivity reach the dashboard, then opens the game from its section. */
    private fun open(balance: Double) {
        server.seed.add("popups", JsonParser.parseString("[]"))
        token = server.signIn(EMAIL, balance = balance)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.getSharedPreferences("app_prefs", 0).edit().putString("auth_token", token).commit()
        ui = SceneDriver(activity)
        waitFor("the dashboard") { activity.screen.value == "dashboard" }
        openSection("Lucky Number")
        waitFor("the status") { "TICKETS" in ui.texts() }
        // The status, balance and profile load separately; let them all arrive before playing
        ui.settle()
    }

    /** Scrolls the home column until the section [title] shows whole, then taps it. */
    private fun openSection(title: String) {
        waitFor("the sections") { title in ui.texts() }
        repeat(60) {
            val bounds = ui.find(title).boundsInRoot
            // Whole means taller than 10 and ending above 800 on the 900dp-high screen. The return
            // leaves openSection itself because repeat is inline, and after 60 notches error()
            // fails the test.
            if (bounds.height > 10f && bounds.bottom < 800f) return ui.tap(title)
            ui.scene.sendPointerEvent(PointerEventType.Scroll, Offset(200f, 400f), scrollDelta = Offset(0f, 1f))
            ui.advance(50)
        }
        error("\"$title\" never scrolled into view")
    }

    /** Taps the number button showing exactly [n]. */
    private fun pick(n: Int) {
        // Reads each node's Text semantics, with null when the node has none, and compares whole
        // strings, so 7 does not match 17.
        val node = ui.nodes().first { node -> node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.any { it.text == n.toString() } == true }
        node.boundsInRoot.center.let { ui.tap(it.x, it.y) }
    }

    @Test fun aPickIsPlayedOnTheServerAndShowsTheDrawAndTheNewBalance() {
        open(100.0)
        // 20 is the full ticket count before any play.
        assertTrue("20" in ui.texts())
        pick(7)
        waitFor("the result") { ui.texts().any { it.contains("The number was") } }
        val message = ui.texts().first { it.contains("The number was") }
        // The drawn number is the last word of the message.
        val drawn = message.substringAfterLast(' ').toInt()
        // From 100 coins a hit on 7 ends at 125 and a miss ends at 95.
        val expected = if (drawn == 7) 125.0 else 95.0
        assertEquals(if (drawn == 7) "JACKPOT! The number was 7" else "Not this time. The number was $drawn", message)
        assertEquals(expected, server.balance(EMAIL), 0.0)
        // The balance is shown with two decimals, for example 95.00.
        assertTrue(String.format("%.2f", expected) in ui.texts())
        // One ticket used: 19 left
        assertTrue("19" in ui.texts())
        ui.tap("PLAY AGAIN")
        assertTrue(ui.texts().none { it.contains("The number was") })
    }

    @Test fun playsWithoutBalanceOrTicketsAreRefusedBeforeTheServer() {
        // 3 coins is too little for the level, so the pick is refused with a toast and no
        // transaction.
        open(3.0)
        pick(4)
        assertEquals("Not enough coins for this level", ShadowToast.getTextOfLatestToast())
        assertTrue(server.transactions(EMAIL).isEmpty())
        // All of today's tickets used on another device
        server.account(EMAIL)!!.balance = 1000.0
        // 20 plays use up all of today's 20 tickets.
        repeat(20) {
            val play = Request.Builder().url(server.baseUrl + "/api/solo/play").header("Authorization", "Bearer $token")
                .post("""{"selected_number":1,"level":"easy"}""".toRequestBody("application/json".toMediaType())).build()
            OkHttpClient().newCall(play).execute().close()
        }
        // The count is taken after the direct plays, so the refused in-app pick must leave it
        // unchanged.
        val txns = server.transactions(EMAIL).size
        // Back to the home and in again: the status is loaded anew
        ui.nodes().filter { SemanticsActions.OnClick in it.config }.minBy { it.boundsInRoot.top }.boundsInRoot.center.let { ui.tap(it.x, it.y) }
        openSection("Lucky Number")
        waitFor("the status") { "TICKETS" in ui.texts() }
        pick(4)
        assertEquals("No tickets left today. Come back tomorrow!", ShadowToast.getTextOfLatestToast())
        // Advancing 2000 gives any late request time to land before the count is compared.
        ui.advance(2000)
        assertEquals(txns, server.transactions(EMAIL).size)
    }

    @Test fun theSoundToggleStaysToTurnSoundBackOn() {
        open(100.0)
        val prefs = activity.getSharedPreferences("app_prefs", 0)
        // The toggle is found as the text starting with "Stake ". Each read uses a default
        // opposite to the expected value, so a missing key fails the assertion.
        val toggle = ui.texts().first { it.startsWith("Stake ") }
        ui.tap(toggle)
        assertEquals(false, prefs.getBoolean("sound_enabled", true))
        ui.tap(toggle)
        assertEquals(true, prefs.getBoolean("sound_enabled", false))
    }

    companion object {
        const val EMAIL = "solo@example.com"
    }
}
