/*
 * Runs the web visit flow from a real MainActivity with the LoadingWebView shadow. Each test signs
 * in, opens the Visit Sites list and then the Daily News visit, whose seeded timer is cut to three
 * seconds so it ends within the waits. The list shows each visit's timer and used/limit count. The
 * tests compare those texts and the server balance before and after, to see whether a visit was
 * paid. tearDown also empties AdManager.adConfigs, which would otherwise carry over into the next
 * test.
 */
package app.sound.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import app.ads2.AdManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.testing.LoadingWebView
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.until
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

/** Web visits from a signed-in MainActivity against the backend stand-in: list, page, timer, claim. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp", shadows = [LoadingWebView::class])
class WebVisitTest {
    private val server = BackendServer()
    private lateinit var activity: MainActivity
    private lateinit var ui: SceneDriver

    @Before fun start() {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        server.seed.add("popups", JsonArray())
        // "Daily News" asks for 3 s on the page instead of 30
        (server.seed.getAsJsonArray("web_visits")[0] as JsonObject).addProperty("timer_seconds", 3)
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("cashrank.base_url")
        AdManager.adConfigs = emptyMap()
    }

    /**
     * Delegates to the shared until helper on the current driver, so ui must be set before it is
     * called.
     */
    private fun waitFor(what: String, cond: () -> Boolean) = ui.until(what, condition = cond)

    /** Signs in, reaches the dashboard and opens "Visit Sites"; its cards read "<timer>s" and "used/limit". */
    private fun openVisits() {
        val token = server.signIn(EMAIL)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.getSharedPreferences("app_prefs", 0).edit().putString("auth_token", token).commit()
        ui = SceneDriver(activity)
        waitFor("the sections") { "Visit Sites" in ui.texts() }
        // Up to 60 passes. Once Visit Sites is taller than 10 px and ends above y = 800, it is
        // tapped, and the helper returns when the list shows the 3 s and 45 s timers. Otherwise
        // the column scrolls one wheel notch.
        repeat(60) {
            val bounds = ui.find("Visit Sites").boundsInRoot
            if (bounds.height > 10f && bounds.bottom < 800f) return ui.tap("Visit Sites").also {
                waitFor("the visits") { "3s" in ui.texts() && "45s" in ui.texts() }
            }
            ui.scene.sendPointerEvent(PointerEventType.Scroll, Offset(200f, 400f), scrollDelta = Offset(0f, 1f))
            ui.advance(50)
        }
    }

    @Test
    fun aVisitKeptOpenForItsTimerIsClaimedAndCounted() {
        openVisits()
        // Daily News starts with none of its two allowed visits used.
        assertTrue("0/2" in ui.texts())
        ui.tap("Daily News")
        waitFor("the claim") { "Claim" in ui.texts() }
        // A second of scene time passes before the Claim tap.
        ui.advance(1000)
        ui.tap("Claim")
        waitFor("the list again, with the visit counted") { "1/2" in ui.texts() }
        // The reward of 5 shows both in the toast and in the server balance.
        assertEquals("Visit rewarded: 5", ShadowToast.getTextOfLatestToast())
        assertEquals(5.0, server.balance(EMAIL), 0.001)
    }

    @Test
    fun backBeforeTheTimerEndsAsksToStayAndAfterItLeavesWithoutPaying() {
        openVisits()
        AdManager.adConfigs = emptyMap()
        ui.tap("Daily News")
        // The timer is still running: there is no Claim yet, and the countdown reads 3s or 2s.
        waitFor("the page timer") { "Claim" !in ui.texts() && ui.texts().any { it == "3s" || it == "2s" } }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the stay dialog") { "Stay on page?" in ui.texts() }
        ui.tap("Leave")
        // Leaving early returns to the list with 0/2, so the visit was not counted.
        waitFor("the list") { "Daily News" in ui.texts() && "0/2" in ui.texts() }
        ui.advance(1000)
        ui.tap("Daily News")
        waitFor("the end of the timer") { "Claim" in ui.texts() }
        // Once the timer has ended, back leaves at once without asking to stay.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the list") { "Daily News" in ui.texts() && "0/2" in ui.texts() }
        assertTrue("Stay on page?" !in ui.texts())
        // Neither leave paid anything, so the balance stays 0.
        assertEquals(0.0, server.balance(EMAIL), 0.001)
    }

    companion object {
        const val EMAIL = "visits@example.com"
    }
}
