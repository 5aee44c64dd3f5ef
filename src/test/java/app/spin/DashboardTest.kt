package app.spin

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.gson.JsonParser
import com.welvavia.cashrank.MainActivity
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
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** The home screen that MainActivity opens for a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val server = BackendServer()
    private lateinit var driver: SceneDriver

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn("home@example.com", "Homer", 1234.0)).commit()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    private fun launch(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        val activity = controller.setup().get()
        driver = SceneDriver(activity)
        return activity
    }

    private fun waitFor(what: String, condition: () -> Boolean) = driver.until(what, condition = condition)

    /** Scrolls the home column (mouse wheel) until [title] shows whole, then taps it. */
    private fun tapScrolled(title: String) {
        repeat(60) {
            val bounds = driver.find(title).boundsInRoot
            if (bounds.height > 10f && bounds.bottom < 380f) return driver.tap(title)
            driver.scene.sendPointerEvent(PointerEventType.Scroll, Offset(160f, 200f), scrollDelta = Offset(0f, 1f))
            driver.advance(50)
        }
        error("\"$title\" never scrolled into view")
    }

    private fun noPopups() = server.seed.add("popups", JsonParser.parseString("[]"))

    @Test
    fun dashboardShowsBalanceSectionsAndBannersFromTheServer() {
        noPopups()
        launch()
        // Header and balance from GET /api/profile, banners from GET /banners, sections from GET /home
        waitFor("the home content") {
            driver.texts().containsAll(listOf("HOMER", "1234", "Welcome to CashRank", "EARN COINS", "Daily Check-in", "Spin Wheel", "Offerwalls"))
        }
    }

    @Test
    fun tappingASectionOpensItsScreen() {
        noPopups()
        launch()
        waitFor("the sections") { "Scratch Card" in driver.texts() }
        tapScrolled("Scratch Card")
        driver.advance(100)
        val flags = HomeScreen.flags!!
        assertTrue(flags.scratch.value)
        assertFalse(flags.spin.value)
    }

    @Test
    fun popupShowsOnceAndItsViewAndClickAreTracked() {
        launch()
        waitFor("the popup") { "FREE SPIN TODAY" in driver.texts() }
        waitFor("the view record") { "popup:1:view" in server.store.events }
        driver.tap("CONTINUE")
        waitFor("the click record") { "popup:1:click" in server.store.events }
        assertTrue(HomeScreen.flags!!.spin.value)
        assertFalse("FREE SPIN TODAY" in driver.texts())

        // A "once" popup is not shown again on the next start
        launch()
        waitFor("the sections") { "Spin Wheel" in driver.texts() }
        driver.advance(500)
        assertFalse("FREE SPIN TODAY" in driver.texts())
        assertEquals(1, server.store.events.count { it == "popup:1:view" })
    }

    @Test
    fun bottomBarAndDrawerOpenTheirScreensBackClosesTheDrawerAndTheHomeReadsTheBalanceAgain() {
        noPopups()
        val activity = launch()
        waitFor("the home") { "Spin Wheel" in driver.texts() }
        driver.tap("Quests")
        assertTrue(HomeScreen.flags!!.quest.value)
        // The quest vault replaces the home until its back; coins earned meanwhile show on the home after it.
        driver.advance(100)
        server.account("home@example.com")!!.balance = 1300.0
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the home again, with the new balance") { !HomeScreen.flags!!.quest.value && "1300" in driver.texts() }

        fun drawerShown() = driver.find("Log out").boundsInRoot.let { it.width > 0f && it.left >= 0f }
        // Looked up anew each time: the home's nodes are rebuilt after a screen has replaced it
        fun menu() = driver.nodes().first { SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("Menu") }
        menu().boundsInRoot.center.let { driver.tap(it.x, it.y) }
        waitFor("the open drawer") { drawerShown() }
        driver.advance(1500) // the drawer settles as Open once its spring has run out
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the closed drawer") { !drawerShown() }
        driver.advance(1500)

        menu().boundsInRoot.center.let { driver.tap(it.x, it.y) }
        waitFor("the open drawer") { drawerShown() }
        driver.advance(1500)
        driver.tap("Transaction history")
        // The history flag opens the transactions in place of the home; back returns to it
        waitFor("the transactions") { HomeScreen.flags!!.history.value && "Transactions" in driver.texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the home again") { !HomeScreen.flags!!.history.value && "Spin Wheel" in driver.texts() }

        // Log out clears the token and goes to the login screen
        driver.advance(1500)
        menu().boundsInRoot.center.let { driver.tap(it.x, it.y) }
        waitFor("the open drawer") { drawerShown() }
        driver.advance(1500)
        driver.tap("Log out")
        waitFor("the login screen") { activity.screen.value == "login" }
        assertEquals(null, activity.getSharedPreferences("app_prefs", 0).getString("auth_token", null))
    }

    @Test
    fun navigationTargetOpensItsScreen() {
        noPopups()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("navigation_target", "Wallet")
        val activity = launch(intent)
        waitFor("the routed flag") { HomeScreen.flags?.wallet?.value == true }
        assertFalse(activity.intent.hasExtra("navigation_target"))
    }
}
