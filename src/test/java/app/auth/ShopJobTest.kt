package app.auth

import androidx.compose.ui.semantics.SemanticsProperties
import com.google.gson.JsonParser
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.until
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** The shop, from the profile screen: the plan cards, gift codes checked by the server (a wrong one refused, a right one unlocks its plan), a plan bought with coins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShopJobTest {
    private val server = BackendServer()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    @Test
    fun profileOpensThePlansAndRedeemsAGiftCode() {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn("shop@example.com", "Shopper", 500.0)).commit()
        server.seed.add("popups", JsonParser.parseString("[]"))
        val driver = SceneDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        driver.waitFor("Spin Wheel")
        val menu = driver.nodes().first { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Menu") }
        driver.tap(menu.boundsInRoot.center.x, menu.boundsInRoot.center.y)
        driver.until("the open drawer") { driver.find("Profile").boundsInRoot.let { it.width > 0f && it.left >= 0f } }
        driver.advance(1000)
        driver.tap("Profile")
        driver.waitFor("Tap to change avatar")
        driver.tap("Shop")
        driver.waitFor("PLANS")
        // The plans load as cards: free, gold at its price, premium locked until a code opens it
        driver.waitFor("LOCKED")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Free", "Gold", "Premium", "FREE", "-300")))
        driver.tap("Redeem gift code")
        driver.waitFor("REDEEM GIFT CODE")
        driver.type("gift42")
        assertTrue(driver.texts().toString(), driver.texts().contains("GIFT42"))
        driver.tap("Redeem")
        driver.waitFor("Invalid gift code")
        assertTrue(driver.texts().contains("LOCKED"))
        driver.tap(5f, 5f)
        driver.until("the message to close") { "Invalid gift code" !in driver.texts() }
        assertTrue(driver.texts().contains("REDEEM GIFT CODE"))
        driver.type("premium2026")
        driver.tap("Redeem")
        driver.waitFor("Premium plan unlocked")
        assertTrue(driver.texts().toString(), "REDEEM GIFT CODE" !in driver.texts() && "LOCKED" !in driver.texts())
        assertTrue(driver.texts().contains("-800"))
        // A plan pick pays its price in coins and runs the plan
        driver.tap(5f, 5f)
        // Its layer goes a frame after its text and takes the taps until then
        driver.until("the message to close") { driver.scene.semanticsOwners.size == 1 }
        driver.tap("Gold")
        driver.waitFor("30 days left")
        assertEquals(200.0, server.balance("shop@example.com"), 0.001)
        // Back on the profile, the balance is read again
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitFor("200.00 coins")
    }
}
