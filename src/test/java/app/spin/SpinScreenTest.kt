/*
 * Tests the spin wheel both inside the whole app and on its own in a bare ComponentActivity,
 * against a BackendServer started on a free port whose URL reaches the app through the
 * cashrank.base_url property. setUp signs in with 100 coins, removes the free daily spin and gives
 * every reward except "25 Coins" probability 0, so any spin the server performs lands on that
 * label. Before a screen opens, the ad placements are copied from the server's ad_config seed into
 * AdManager.adConfigs. tearDown empties them again, since that global outlives the test. spinsUsed
 * counts the spins the server has recorded.
 */
package app.spin

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.ads2.AdManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.model.AdConfig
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The spin wheel against the backend stand-in: wheel, rewarded-ad spin, result, status refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SpinScreenTest {
    /**
     * A plain activity, so SpinScreen can be set as content without MainActivity's start-up flow.
     */
    class Host : ComponentActivity()

    private val server = BackendServer()
    private val email = "spin@example.com"
    private lateinit var driver: SceneDriver

    @Before
    fun setUp() {
        // start(0) takes any free port; the app finds it through the property set next.
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn(email, "Spinner", 100.0)).commit()
        // No free spin today, and the wheel can only land on "25 Coins".
        server.seed.getAsJsonObject("spin").addProperty("free_spins_per_day", 0)
        server.seed.getAsJsonArray("spin_rewards").forEach {
            val reward = it.asJsonObject
            reward.addProperty("probability", if (reward.get("label").asString == "25 Coins") 1 else 0)
        }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
        AdManager.adConfigs = emptyMap()
    }

    /** The ad placements as the app start leaves them (the server's /api/ads/config). */
    private fun adConfigs() {
        // The TypeToken keeps the generic Map<String, AdConfig> type, which Gson needs to build
        // AdConfig values rather than plain maps.
        val type = object : TypeToken<Map<String, AdConfig>>() {}.type
        AdManager.adConfigs = Gson().fromJson(server.seed.getAsJsonObject("ad_config"), type)
    }

    /** The spin screen on its own, for its rules. */
    private fun open() {
        adConfigs()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContent { SpinScreen {} }
        driver = SceneDriver(activity)
    }

    private fun waitFor(what: String, condition: () -> Boolean) = driver.until(what, condition = condition)

    /**
     * Sums the values of the account's daily entries whose key starts with spin@, ignoring every
     * other counter. For example, entries spin@x = 1 and other = 3 give 1.
     */
    private fun spinsUsed() = server.account(email)!!.daily.filterKeys { it.startsWith("spin@") }.values.sum()

    @Test
    fun rewardedAdSpinFromTheHomeStopsOnTheWonLabelAndRefreshesTheStatus() {
        adConfigs()
        server.seed.add("popups", JsonArray())
        driver = SceneDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        waitFor("the home") { "Spin Wheel" in driver.texts() }
        driver.tap("Spin Wheel")
        waitFor("the wheel") { "WATCH AD & SPIN" in driver.texts() && "Spins left: 10" in driver.texts() }
        driver.tap("WATCH AD & SPIN")
        waitFor("the result") { "You won: 25.0" in driver.texts() }
        // The count drops from 10 to 9 only once the screen refetches its status after showing the
        // result.
        waitFor("the status refresh") { "Spins left: 9" in driver.texts() }
        assertEquals("You won: 25.0", ShadowToast.getTextOfLatestToast())
        // The 100 signed-in coins plus the only possible prize of 25 give 125.
        assertEquals(125.0, server.balance(email), 0.001)
        assertEquals(1, spinsUsed())
    }

    @Test
    fun noSpinsLeftKeepsTheSpinButtonOff() {
        server.seed.getAsJsonObject("spin").addProperty("daily_limit", 0)
        open()
        // With no spins left the button is rendered but disabled, so the tap below must reach no
        // server.
        waitFor("the wheel") { "Spins left: 0" in driver.texts() && "WATCH AD & SPIN" in driver.texts() }
        assertTrue(SemanticsProperties.Disabled in spinButton().config)
        driver.tap("WATCH AD & SPIN")
        // 500 ms gives any request the tap might have sent time to run before the checks that
        // nothing was recorded or paid.
        driver.advance(500)
        assertEquals(0, spinsUsed())
        assertEquals(100.0, server.balance(email), 0.001)
    }

    /** The spin button (the clickable node under its label). */
    private fun spinButton(): SemanticsNode {
        val label = driver.find("WATCH AD & SPIN").boundsInRoot.center
        // The label's Text node is not itself clickable, so the button is found as the clickable
        // node whose bounds hold the label's centre. first takes the earliest such node in the
        // list.
        return driver.nodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(label) }
    }

    @Test
    fun aLabelMissingFromTheWheelReleasesItWithoutAResult() {
        open()
        waitFor("the wheel") { "WATCH AD & SPIN" in driver.texts() && "Spins left: 10" in driver.texts() }
        // The server now names the prize differently from the wheel the app loaded.
        val won = server.seed.getAsJsonArray("spin_rewards").map(JsonObject::class.java::cast)
            .first { it.get("label").asString == "25 Coins" }
        won.addProperty("label", "Mystery Box")
        driver.tap("WATCH AD & SPIN")
        // The server still counts the spin. 6000 ms then lets the wheel run out before the checks
        // that no result was shown and that the button is enabled again.
        waitFor("the spin to be recorded") { spinsUsed() == 1 }
        driver.advance(6000)
        assertFalse(driver.texts().any { it.startsWith("You won") })
        assertFalse(SemanticsProperties.Disabled in spinButton().config)
    }
}
