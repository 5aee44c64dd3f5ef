/*
 * Drives the notifications screen through SceneDriver while a BackendServer supplies its data.
 * setUp starts the server, points the app at it through the cashrank.base_url property and stores
 * a signed-in token in app_prefs; tearDown stops the server and clears the property. Tests write
 * to server.seed to change what the server returns, then poll the rendered texts. One test samples
 * rendered pixels to tell row tints apart.
 */
package app.actions

import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.welvavia.cashrank.MainActivity
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.until
import org.jetbrains.skia.Bitmap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** The notifications screen against the backend stand-in: list, refresh, empty state, row styles. */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    class Host : ComponentActivity()

    private val server = BackendServer()
    private lateinit var activity: Host
    private lateinit var driver: SceneDriver

    @Before
    fun setUp() {
        server.start(0)
        // Set before the activity is built and anything is composed, so any request the screens
        // make goes to this server's baseUrl.
        System.setProperty("cashrank.base_url", server.baseUrl)
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // Written with commit rather than apply, so the token is stored synchronously before any
        // screen reads it.
        activity.getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn("notes@example.com")).commit()
        // The driver wraps this Host; the home test replaces it with one over MainActivity.
        driver = SceneDriver(activity)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    private fun waitFor(what: String, condition: () -> Boolean) = driver.until(what, condition = condition)

    /**
     * Composes ResultScreen with an empty callback and waits until the given title appears, so a
     * test knows the list has loaded before reading it.
     */
    private fun open(firstTitle: String) {
        activity.setContent { ResultScreen {} }
        waitFor("the list") { firstTitle in driver.texts() }
    }

    @Test
    fun fromTheHomeTheBellListsNotificationsAndRefreshShowsTheEmptyState() {
        server.seed.add("popups", JsonArray())
        // Opens the full MainActivity instead of ResultScreen, so the list is reached through the
        // home's bell as a user would reach it.
        driver = SceneDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        waitFor("the home") { "Daily Check-in" in driver.texts() }
        // The bell has no text, so it is found by content description; the in check matches a
        // description list that holds exactly that entry.
        val bell = driver.nodes().first { node ->
            SemanticsProperties.ContentDescription in node.config && "Notifications" in node.config[SemanticsProperties.ContentDescription]
        }
        driver.tap(bell.boundsInRoot.center.x, bell.boundsInRoot.center.y)
        waitFor("the list") { "Welcome!" in driver.texts() }
        // A second title and no error text show that the whole list loaded rather than a failure
        // message.
        assertTrue("Withdrawals" in driver.texts())
        assertFalse("LOG ERROR" in driver.texts())
        // The list empties on the server; the refresh button (top right) reloads it
        server.seed.add("notifications", JsonArray())
        // Refresh is taken to be the clickable node with the largest right edge; any clickable
        // placed further right would be tapped instead.
        val refresh = driver.nodes().filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.right }
        driver.tap(refresh.boundsInRoot.center.x, refresh.boundsInRoot.center.y)
        // The empty state appearing and the old title going show that refresh replaced the list
        // rather than adding to it.
        waitFor("the empty state") { "NO NOTIFICATIONS" in driver.texts() }
        assertFalse("Welcome!" in driver.texts())
    }

    @Test
    fun rowColourFollowsTheTargetKeywords() {
        // Four rows whose targets exercise the keyword rules, with distinct titles so each row can
        // be found by its text.
        server.seed.add("notifications", JsonParser.parseString("""[
            {"id":1,"title":"Bonus","message":"m","image_url":null,"target":"wallet_bonus_reject","created_at":"2026-12-01T09:00:00.000Z"},
            {"id":2,"title":"Rejected","message":"m","image_url":null,"target":"withdraw_reject","created_at":"2026-12-01T09:00:00.000Z"},
            {"id":3,"title":"Approved","message":"m","image_url":null,"target":"withdraw_approve","created_at":"2026-12-01T09:00:00.000Z"},
            {"id":4,"title":"News","message":"m","image_url":null,"target":"News","created_at":"2026-12-01T09:00:00.000Z"}
        ]"""))
        open("News")
        // Renders one frame at the current uptime, converted from milliseconds to nanoseconds, and
        // keeps it as a bitmap for sampling.
        val image = Bitmap.makeFromImage(driver.scene.render(SystemClock.uptimeMillis() * 1_000_000))
        // The icon tint of a row: the colour among those expected that fills most pixels left of its title
        fun tintOf(title: String): Int {
            val b = driver.find(title).boundsInRoot
            val counts = COLOURS.associateWith { 0 }.toMutableMap()
            // Scans a band from 20 px above to 20 px below the title, clamped at the top, across
            // every column left of the title. For example, a title 40 px high at left 60 gives 60
            // columns by 81 rows.
            for (y in (b.top - 20).toInt().coerceAtLeast(0)..(b.bottom + 20).toInt())
                for (x in 0 until b.left.toInt()) {
                    val c = image.getColor(x, y)
                    // A pixel counts toward only the first colour it is close to, so it is never
                    // counted twice.
                    COLOURS.firstOrNull { close(it, c) }?.let { counts[it] = counts.getValue(it) + 1 }
                }
            // More than 20 matching pixels are required, so a few stray edge pixels cannot decide
            // the tint.
            return counts.maxBy { it.value }.also { check(it.value > 20) { "No icon tint beside $title" } }.key
        }
        // Keywords are case-sensitive and the first matching kind wins
        assertEquals(listOf(GOLD, WARNING, SUCCESS, RED), listOf("Bonus", "Rejected", "Approved", "News").map(::tintOf))
    }

    /**
     * Two ARGB values are close when red, green and blue each differ by at most 6 and the sampled
     * pixel's alpha is above 200, so translucent pixels never match. For example, 0xFFFFD700
     * against 0xFFFAD405 differs by red 5, green 3 and blue 5.
     */
    private fun close(a: Int, b: Int) = (0..16 step 8).all { s -> Math.abs((a shr s and 255) - (b shr s and 255)) <= 6 } && (b ushr 24) > 200

    /**
     * Opaque ARGB values held as Ints; toInt keeps the bit pattern, so the full alpha byte makes
     * each value negative.
     */
    companion object {
        const val GOLD = 0xFFFFD700.toInt()
        const val WARNING = 0xFFFF2E2E.toInt()
        const val SUCCESS = 0xFF00FFA3.toInt()
        const val RED = 0xFFFF0000.toInt()
        val COLOURS = listOf(GOLD, WARNING, SUCCESS, RED)
    }
}
