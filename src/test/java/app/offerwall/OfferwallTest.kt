/*
 * Exercises the offerwall flow in two ways. One test launches the app through AppHost with a
 * stored sign-in token, then walks from the home's Offers tab to a provider page and back, one
 * step at a time. The other calls OfferwallLoadAction directly and records each URL it passes to
 * its open callback. The server and the base-url system property are process-wide, so tearDown
 * stops the server and clears the property after every test.
 */
package app.offerwall

import android.media.SoundPool
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.actions.OfferwallLoadAction
import app.spin.HomeScreen
import com.welvavia.cashrank.model.Offerwall
import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** The offerwalls opened from the home's bottom bar, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OfferwallTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server and
     * seed.
     */
    private val server = BackendServer()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    @Test
    fun offerwallListOpensAProviderPageAndBackReturnsToTheListThenHome() {
        val host = AppHost(server)
        // An empty popups array keeps any home popup from showing over the bottom bar before the
        // Offers tap.
        server.seed.add("popups", com.google.gson.JsonArray())
        // The token is committed before launch so that the activity starts signed in rather than
        // on the login screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn("offers@example.com", "Offerer", 5.0)).commit()
        val driver: SceneDriver = host.launch()
        // The home header shows the user's name in capitals, so this waits until the home has
        // loaded.
        driver.waitFor("OFFERER")
        driver.tap("Offers")
        driver.waitFor("Survey Wall")
        assertTrue(driver.texts().contains("Game Offers"))
        driver.tap("Survey Wall")
        driver.waitFor("OFFERWALL")
        // The provider page replaces the list: once its header shows, the other wall's title is
        // gone.
        assertFalse(driver.texts().contains("Game Offers"))
        // Each back press is followed by 600 ms of scene time, so the transition can run before
        // the next wait looks for text.
        val back = { driver.activity.onBackPressedDispatcher.onBackPressed(); driver.advance(600) }
        back()
        driver.waitFor("Survey Wall")
        back()
        driver.waitFor("OFFERER")
        // After the second back the offerwall flag must be false, or the home would route straight
        // back to the list.
        assertFalse(HomeScreen.flags!!.offerwall.value)
    }

    @Test
    fun offerUrlGetsTheUserIdAndAnEmptyIdBecomesOne() {
        val context = RuntimeEnvironment.getApplication()
        val haptics = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {} }
        // The URL has spaces around it and a {USER_ID} placeholder; the expected results below
        // show it trimmed and filled in.
        val offer = Offerwall(1, "Survey Wall", "", null, " https://offers.example/s?uid={USER_ID} ")
        val opened = mutableListOf<String>()
        // With user id "42", the URL becomes "...uid=42".
        OfferwallLoadAction(offer, "42", { opened.add(it) }, context, haptics, 0, SoundPool.Builder().build()).invoke()
        OfferwallLoadAction(offer, "", { opened.add(it) }, context, haptics, 0, SoundPool.Builder().build()).invoke()
        // An empty user id gives uid=1, so the placeholder is never replaced by an empty value.
        assertEquals(listOf("https://offers.example/s?uid=42", "https://offers.example/s?uid=1"), opened)
    }
}
