/*
 * Plays tic-tac-toe through the real MainActivity against a BackendServer and checks the paid
 * claims, the daily claim limit and the interstitial shown before replays. open signs in, can post
 * claims straight to /api/tictactoe/claim to use up part of the day's limit, starts the activity
 * and waits for the dashboard. It then loads the ad config into AdManager, initialises the "unity"
 * network with the tictactoe game id and scrolls to the game's section. The board is read from the
 * semantics tree: cells picks the nine largest square clickables in reading order, and board maps
 * each one to its first text, with an empty string for a free cell. winAGame plays X by a fixed
 * priority and replays until X wins.
 */
package app.tictactoe

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import com.google.gson.JsonParser
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.ads2.AdManager
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.network.ApiClient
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
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Tic-tac-toe against the AI, from a signed-in MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class TicTacToeJobsTest {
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

    /** Signs in, makes [claimsToday] claims, lets MainActivity reach the dashboard, then opens the game from its section. */
    private fun open(claimsToday: Int = 0) {
        server.seed.add("popups", JsonParser.parseString("[]"))
        token = server.signIn(EMAIL)
        repeat(claimsToday) {
            // Each claim is a win without doubling, sent with the bearer token, so the screen
            // later starts with claimsToday already counted. For example, 9 gives "9 / 10".
            val claim = Request.Builder().url(server.baseUrl + "/api/tictactoe/claim").header("Authorization", "Bearer $token")
                .post("""{"win":true,"is_double":false}""".toRequestBody("application/json".toMediaType())).build()
            OkHttpClient().newCall(claim).execute().close()
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.getSharedPreferences("app_prefs", 0).edit().putString("auth_token", token).commit()
        ui = SceneDriver(activity)
        waitFor("the dashboard") { activity.screen.value == "dashboard" }
        // The ad configuration and the network as the start-up load (cacheAdConfigs) leaves them
        ApiClient.fetchAdConfig(activity) { AdManager.adConfigs = it!! }
        waitFor("the ad config") { AdManager.adConfigs.containsKey("tictactoe") }
        AdManager.adNetworks.getValue("unity").initialize(activity, AdManager.adConfigs.getValue("tictactoe").ids.gameId)
        openSection("Tic Tac Toe")
    }

    /** Scrolls the home column until the section [title] shows whole, then taps it. */
    private fun openSection(title: String) {
        waitFor("the sections") { title in ui.texts() }
        // This tries up to 60 steps. A title counts as visible when it is taller than 10 and ends
        // above 800; otherwise one scroll tick at (200, 400) moves the column and 50 ms lets it
        // settle.
        repeat(60) {
            val bounds = ui.find(title).boundsInRoot
            if (bounds.height > 10f && bounds.bottom < 800f) return ui.tap(title)
            ui.scene.sendPointerEvent(PointerEventType.Scroll, Offset(200f, 400f), scrollDelta = Offset(0f, 1f))
            ui.advance(50)
        }
        error("\"$title\" never scrolled into view")
    }

    /**
     * Collects the node's own Text entries and then those of all its descendants, depth first, so
     * a cell's mark is found even when it sits in a child node.
     */
    private fun SemanticsNode.allTexts(): List<String> =
        (if (SemanticsProperties.Text in config) config[SemanticsProperties.Text].map { it.text } else emptyList()) +
            children.flatMap { it.allTexts() }

    private fun clickables() = ui.nodes().filter { SemanticsActions.OnClick in it.config }

    /** The nine cells: the largest square clickables, in reading order. */
    private fun cells(): List<SemanticsNode> = clickables()
        .filter { abs(it.size.width - it.size.height) <= 3 }
        .sortedByDescending { it.size.width }.take(9)
        .sortedWith(compareBy({ it.boundsInRoot.top.toInt() / 10 }, { it.boundsInRoot.left }))

    private fun board() = cells().map { it.allTexts().firstOrNull() ?: "" }

    private fun tapNode(node: SemanticsNode) = node.boundsInRoot.center.let { ui.tap(it.x, it.y) }

    private val lines = listOf(
        listOf(0, 1, 2), listOf(3, 4, 5), listOf(6, 7, 8), listOf(0, 3, 6),
        listOf(1, 4, 7), listOf(2, 5, 8), listOf(0, 4, 8), listOf(2, 4, 6)
    )

    /**
     * Returns the empty cell of the first line that holds two of mark and one empty cell, or null
     * when no line qualifies. For example, X X followed by an empty cell in row 0 returns 2.
     */
    private fun completing(b: List<String>, mark: String): Int? = lines.firstNotNullOfOrNull { line ->
        val empty = line.filter { b[it].isEmpty() }
        if (empty.size == 1 && line.count { b[it] == mark } == 2) empty[0] else null
    }

    private val over = listOf("YOU WIN!", "AI WINS", "DRAW")

    /** Plays X (win, block, centre, corner) and starts new games until X has won. */
    private fun winAGame() {
        repeat(40) {
            while (ui.texts().none { it in over }) {
                val b = board()
                // Priority: complete X's own line, else block O's, else the centre, then the
                // corners, then the edges.
                val move = completing(b, "X") ?: completing(b, "O")
                    ?: listOf(4, 0, 2, 6, 8, 1, 3, 5, 7).first { b[it].isEmpty() }
                tapNode(cells()[move])
                // The AI answers asynchronously; the wait ends when the turn is back with X or the
                // game is over.
                waitFor("the AI's answer") { ui.texts().any { it in over || it == "YOUR TURN (X)" } }
            }
            if ("YOU WIN!" in ui.texts()) return
            replay()
            // Waiting for both X's turn and nine empty cells keeps the next read from seeing the
            // old board.
            waitFor("a new game") { "YOUR TURN (X)" in ui.texts() && board().all { it.isEmpty() } }
        }
        error("X never won")
    }

    /** After a game without a win to claim: the replay button. */
    private fun replay() = ui.tap(ui.texts().first { it == "PLAY AGAIN" || it == "TRY AGAIN" })

    @Test fun aWinClaimedThroughTheRewardedAdPaysDouble() {
        open()
        waitFor("the status") { "0 / 10" in ui.texts() }
        winAGame()
        ui.tap("WATCH AD: CLAIM 10")
        waitFor("the paid claim") { "1 / 10" in ui.texts() }
        // The rewarded-ad claim pays 10, twice the plain claim's 5, and adds exactly one
        // transaction.
        assertEquals(10.0, server.balance(EMAIL), 0.0)
        assertEquals("Tic-tac-toe", server.transactions(EMAIL).single().description)
        assertTrue(ui.texts().none { "CLAIM" in it })
        // System back returns to the home
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the home") { "Lucky Number" in ui.texts() }
    }

    @Test fun theLastClaimOfTheDayStopsPlayWithTheLimitToast() {
        // Nine claims already made today
        open(claimsToday = 9)
        waitFor("the status") { "9 / 10" in ui.texts() }
        winAGame()
        ui.tap("CLAIM 5")
        waitFor("the paid claim") { "10 / 10" in ui.texts() }
        // Nine earlier claims at 5 each plus this one give 50.
        assertEquals(50.0, server.balance(EMAIL), 0.0)
        replay()
        // With 10 of 10 claims used, replay shows the limit toast and leaves the won game on
        // screen.
        assertEquals("Daily limit reached. Come back tomorrow!", ShadowToast.getTextOfLatestToast())
        assertTrue("YOU WIN!" in ui.texts())
    }

    @Test fun everyThirdReplayShowsAnInterstitialFirst() {
        open()
        waitFor("the status") { "0 / 10" in ui.texts() }
        val unity = AdManager.adNetworks.getValue("unity")
        // An interstitial is loaded first so that each replay can be checked for whether it used
        // the ad.
        AdManager.loadInterstitial(activity, "tictactoe")
        waitFor("the interstitial") { unity.isInterstitialReady() }
        // Without an interstitial id the ad's close loads no next one, so a shown ad leaves the slot empty
        val config = AdManager.adConfigs.getValue("tictactoe")
        AdManager.adConfigs = AdManager.adConfigs + ("tictactoe" to config.copy(ids = config.ids.copy(interstitialId = null)))
        repeat(3) { n ->
            // X never completes a line of its own, so the AI wins or the board fills
            while (ui.texts().none { it in over }) {
                val b = board()
                // Takes the first free cell that lies in no line already holding two X's. If every
                // free cell lies in such a line, it takes the first free cell anyway.
                val move = (0..8).filter { b[it].isEmpty() }
                    .let { free -> free.firstOrNull { i -> lines.none { i in it && it.count { c -> b[c] == "X" } == 2 } } ?: free[0] }
                tapNode(cells()[move])
                waitFor("the AI's answer") { ui.texts().any { it in over || it == "YOUR TURN (X)" } }
            }
            // If that fallback move did win, the claim is taken first so that PLAY AGAIN appears.
            if ("YOU WIN!" in ui.texts()) { ui.tap("CLAIM 5"); waitFor("the claim") { "PLAY AGAIN" in ui.texts() } }
            // The first two replays start a new game at once and leave the ad unshown
            assertTrue(unity.isInterstitialReady())
            replay()
            waitFor("a new game") { "YOUR TURN (X)" in ui.texts() && board().all { it.isEmpty() } }
            // For n = 0 and 1 the ad stays ready; on the third replay (n = 2) it is shown and the
            // slot empties.
            assertEquals(n < 2, unity.isInterstitialReady())
        }
    }

    companion object {
        const val EMAIL = "ttt@example.com"
    }
}
