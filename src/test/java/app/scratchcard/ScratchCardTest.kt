/*
 * Plays scratch cards end to end against the server. setUp stores a sign-in token for a 100-coin
 * account and rewrites the seeded prize weights before any launch, so every draw returns the 10
 * Coins prize. Each test then opens the card from the home, then checks the toasts, the server
 * balance and the count of cards used today. scratchTheCard sends raw pointer strokes into the
 * scene to uncover the prize, which is what brings up the claim buttons.
 */
package app.scratchcard

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import com.google.gson.JsonArray
import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The scratch card from the home against the backend stand-in: start, scratch by dragging, claim. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScratchCardTest {
    private val server = BackendServer()
    private val email = "scratch@example.com"
    private lateinit var driver: SceneDriver

    @Before
    fun setUp() {
        AppHost(server)
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn(email, "Scratcher", 100.0)).commit()
        server.seed.add("popups", JsonArray())
        // Every card wins "10 Coins".
        server.seed.getAsJsonObject("scratch").getAsJsonArray("prizes").forEach {
            val prize = it.asJsonObject
            // Weight 1 for the 10 Coins prize and 0 for every other prize.
            prize.addProperty("weight", if (prize.get("label").asString == "10 Coins") 1 else 0)
        }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    /**
     * Sums the account's daily counters whose keys start with "scratch@", giving the cards drawn
     * so far.
     */
    private fun cardsUsed() = server.account(email)!!.daily.filterKeys { it.startsWith("scratch@") }.values.sum()

    private fun openFromTheHome() {
        driver = AppHost(server).launch()
        driver.waitFor("Scratch Card")
        driver.tap("Scratch Card")
        driver.waitFor("SCRATCH NOW")
    }

    /** Drags a finger over the card in five rows, around the centre of the card's hidden prize. */
    private fun scratchTheCard() {
        // The hidden prize text gives the card's centre even while the card is still covered.
        val centre = driver.find("10 COINS").boundsInRoot.center
        // 150 dp in pixels, half the side of a 300 dp square stroked around the centre.
        val half = 150 * driver.activity.resources.displayMetrics.density
        for (row in 0 until 5) {
            // Rows sit at the middles of five equal bands: row 0 at centre.y - 0.8·half, row 4 at
            // centre.y + 0.8·half.
            val y = centre.y - half + (row + 0.5f) * half * 2 / 5
            // Each stroke starts 8 px inside the left edge and moves in 12 px steps until it is
            // within 8 px of the right edge.
            var x = centre.x - half + 8
            driver.scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
            while (x < centre.x + half - 8) {
                x += 12
                driver.scene.sendPointerEvent(PointerEventType.Move, Offset(x, y))
            }
            driver.scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
            // One frame between strokes lets the scratch layer take in each stroke.
            driver.advance(16)
        }
    }

    @Test
    fun aCardStartedFromTheHomeIsScratchedOpenAndClaimed() {
        openFromTheHome()
        driver.waitFor("5 cards left today")
        driver.tap("SCRATCH NOW")
        driver.waitFor("10 COINS")
        // The server counts the card as soon as the prize is drawn, before any scratching.
        assertEquals(1, cardsUsed())
        scratchTheCard()
        driver.waitFor("CONTINUE")
        // A second of scene time passes before the button is tapped.
        driver.advance(1000)
        driver.tap("CONTINUE")
        driver.waitFor("4 cards left today")
        driver.waitFor("SCRATCH NOW")
        assertEquals("Coins earned: 10.00", ShadowToast.getTextOfLatestToast())
        // 100 coins at sign-in plus the 10 won.
        assertEquals(110.0, server.balance(email), 0.001)
    }

    @Test
    fun aWinDoubledThroughTheRewardedAdIsPaidTwice() {
        openFromTheHome()
        driver.tap("SCRATCH NOW")
        driver.waitFor("10 COINS")
        scratchTheCard()
        driver.waitFor("2X WITH AD")
        driver.advance(1000)
        driver.tap("2X WITH AD")
        driver.waitFor("4 cards left today")
        driver.waitFor("SCRATCH NOW")
        assertEquals("Coins earned: 20.00", ShadowToast.getTextOfLatestToast())
        // Doubled through the ad: 100 + 2 × 10 = 120.
        assertEquals(120.0, server.balance(email), 0.001)
    }

    @Test
    fun aDrawTheServerRefusesShowsItsErrorAndLeavesTheCardToStart() {
        openFromTheHome()
        driver.waitFor("5 cards left today")
        // Today's cards run out on the server after the screen loaded its status.
        server.seed.getAsJsonObject("scratch").addProperty("daily_limit", 0)
        driver.tap("SCRATCH NOW")
        driver.waitFor("SCRATCH NOW")
        // The server's refusal text becomes the toast, and the button returns for another try.
        assertEquals("Daily limit reached", ShadowToast.getTextOfLatestToast())
        driver.tap("SCRATCH NOW")
        driver.waitFor("SCRATCH NOW")
        // A second tap gives a second toast, so the screen keeps handling taps after a refusal.
        assertEquals(2, ShadowToast.shownToastCount())
        // No prize was paid.
        assertEquals(100.0, server.balance(email), 0.001)
    }

    @Test
    fun noCardsLeftOnlyShowsItsMessage() {
        // With the limit at zero before launch, the loaded status already shows no cards.
        server.seed.getAsJsonObject("scratch").addProperty("daily_limit", 0)
        openFromTheHome()
        driver.waitFor("0 cards left today")
        driver.tap("SCRATCH NOW")
        driver.advance(500)
        assertEquals("No cards left today. Come back tomorrow!", ShadowToast.getTextOfLatestToast())
        // The screen refuses the tap itself: no card is counted on the server.
        assertEquals(0, cardsUsed())
        assertEquals(100.0, server.balance(email), 0.001)
    }
}
