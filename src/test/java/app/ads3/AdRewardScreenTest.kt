package app.ads3

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.welvavia.cashrank.testing.SceneDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.LocalDate

/** The video-ads screen against the backend stand-in (started directly: MainActivity-level tests remain). */
@RunWith(RobolectricTestRunner::class)
class AdRewardScreenTest {
    class Host : ComponentActivity()

    private val server = BackendServer().apply { start() }
    private lateinit var driver: SceneDriver

    @Before fun setUp() {
        System.setProperty("cashrank.base_url", server.baseUrl)
    }

    @After fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    private fun open(email: String, usedToday: Map<Int, Int> = emptyMap()) {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("auth_token", server.signIn(email)).commit()
        usedToday.forEach { (id, n) -> repeat(n) { server.store.useDaily(server.account(email)!!, "video:$id", LocalDate.now(), 99) } }
        activity.setContent { AdRewardScreen.Screen(onBack = {}) }
        driver = SceneDriver(activity)
        waitFor { "ADMOB" in driver.texts() }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            driver.advance(16)
            Thread.sleep(10)
        }
        driver.advance()
    }

    @Test fun watchingAProvidersVideoCreditsItsRewardAndCountsIt() {
        open("ann@x.io")
        assertTrue(driver.texts().containsAll(listOf("ADMOB", "UNITY", "STARTAPP", "0/10", "0/5")))

        driver.tap("Watch video")
        waitFor { "1/10" in driver.texts() }

        assertEquals(10.0, server.balance("ann@x.io"), 0.0)
        assertEquals("+10 coins", ShadowToast.getTextOfLatestToast())
        assertTrue("1/10" in driver.texts())
    }

    @Test fun aProviderAtItsDailyLimitIsLockedAndPaysNothing() {
        open("bob@x.io", usedToday = mapOf(3 to 5))
        assertTrue(driver.texts().containsAll(listOf("LIMIT REACHED", "5/5")))

        val buttons = driver.nodes().filter { n -> SemanticsProperties.Text in n.config && n.config[SemanticsProperties.Text].any { it.text == "Watch video" } }
        val startApp = buttons[2].boundsInRoot.center
        driver.tap(startApp.x, startApp.y)
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Daily limit reached for this provider. Come back tomorrow.", ShadowToast.getTextOfLatestToast())
        assertEquals(0.0, server.balance("bob@x.io"), 0.0)
    }
}
