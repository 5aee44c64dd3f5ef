/*
 * Opens the video-ads screen from the launched app's home and checks rewards and daily limits per
 * provider card. open seeds no popups and signs a user in, then may record earlier views in the
 * server's daily store. It then scrolls the home until the section is fully visible, opens it and
 * waits for the first provider card.
 */
package app.ads3

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.gson.JsonArray
import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.settle
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The video-ads screen, opened from the home's "Watch Videos" section, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdRewardScreenTest {
    private val host = AppHost()
    private val server = host.server
    private lateinit var app: SceneDriver

    @After fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    private fun open(email: String, usedToday: Map<Int, Int> = emptyMap()) {
        server.seed.add("popups", JsonArray())
        val token = server.signIn(email)
        // Each usedToday entry calls useDaily n times under the key video:<id> for today's date;
        // for example, 1 to 10 makes ten calls for video:1.
        usedToday.forEach { (id, n) -> repeat(n) { server.store.useDaily(server.account(email)!!, "video:$id", LocalDate.now(), 99) } }
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("auth_token", token).commit()
        app = host.launch()
        app.waitFor("Watch Videos")
        // The section sits below the fold: scroll the home (mouse wheel) until it shows whole
        var scrolls = 0
        // A height under 10 means the title is still clipped, and a bottom past 380 means it is
        // not yet fully on screen. After 60 steps the check fails, so the loop cannot run forever.
        while (app.find("Watch Videos").boundsInRoot.let { it.height < 10f || it.bottom > 380f }) {
            check(scrolls++ < 60) { "The section never scrolled into view" }
            // One wheel notch at a fixed point of the home, then 50 ms advanced so the scroll
            // settles before the bounds are read again.
            app.scene.sendPointerEvent(PointerEventType.Scroll, Offset(160f, 200f), scrollDelta = Offset(0f, 1f))
            app.advance(50)
        }
        app.tap("Watch Videos")
        app.waitFor("ADMOB")
        app.settle()
    }

    private fun tapWatch(index: Int) {
        // Collects every node whose text is Watch video in tree order, so index 0 is the first
        // provider's button.
        val buttons = app.nodes().filter { n -> SemanticsProperties.Text in n.config && n.config[SemanticsProperties.Text].any { it.text == "Watch video" } }
        val centre = buttons[index].boundsInRoot.center
        app.tap(centre.x, centre.y)
    }

    @Test fun watchingAProvidersVideoCreditsItsRewardAndCountsIt() {
        open("ann@x.io")
        assertTrue(app.texts().containsAll(listOf("ADMOB", "UNITY", "0/10")))

        tapWatch(0)
        // The counter going from 0/10 to 1/10 shows the reward has been processed before the
        // balance and toast are read.
        app.waitFor("1/10")

        assertEquals(10.0, server.balance("ann@x.io"), 0.0)
        assertEquals("+10 coins", ShadowToast.getTextOfLatestToast())
        // The third provider's card, further down the list, with its own limit
        repeat(20) {
            // Each of the 20 passes scrolls only while 0/5 is not yet shown.
            if ("0/5" !in app.texts()) app.scene.sendPointerEvent(PointerEventType.Scroll, Offset(160f, 300f), scrollDelta = Offset(0f, 1f)).also { app.advance(50) }
        }
        assertTrue(app.texts().containsAll(listOf("STARTAPP", "0/5")))
    }

    @Test fun aProviderAtItsDailyLimitIsLockedAndPaysNothing() {
        open("bob@x.io", usedToday = mapOf(1 to 10))
        // Ten earlier views put the first card at its 10/10 limit, so it shows as locked before
        // any tap.
        assertTrue(app.texts().containsAll(listOf("LIMIT REACHED", "10/10")))

        tapWatch(0)
        app.settle()

        // The tap is refused with a toast, and the balance stays at 0.
        assertEquals("Daily limit reached for this provider. Come back tomorrow.", ShadowToast.getTextOfLatestToast())
        assertEquals(0.0, server.balance("bob@x.io"), 0.0)
    }
}
