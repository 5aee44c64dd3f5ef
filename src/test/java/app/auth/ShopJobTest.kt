package app.auth

import androidx.compose.ui.semantics.SemanticsProperties
import com.google.gson.JsonParser
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.until
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** The shop, from the profile screen: the plans screen and the gift-code dialog (code upper-cased). */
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
    fun profileOpensThePlansAndTheGiftCodeDialog() {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn("shop@example.com", "Shopper", 1.0)).commit()
        server.seed.add("popups", JsonParser.parseString("[]"))
        val driver = SceneDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        driver.waitFor("Spin Wheel")
        val menu = driver.nodes().first { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Menu") }
        driver.tap(menu.boundsInRoot.center.x, menu.boundsInRoot.center.y)
        driver.until("the open drawer") { driver.find("Profile").boundsInRoot.let { it.width > 0f && it.left >= 0f } }
        driver.advance(1000)
        driver.tap("Profile")
        driver.waitFor("Tap to change avatar")
        val shop = driver.nodes().first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { t -> t.text } == listOf("Shop") }
        driver.tap(shop.boundsInRoot.center.x, shop.boundsInRoot.center.y)
        driver.waitFor("PLANS")
        assertTrue(driver.texts().contains("Choose the plan that fits you"))
        driver.tap("Redeem gift code")
        driver.waitFor("REDEEM GIFT CODE")
        driver.type("gift42")
        assertTrue(driver.texts().toString(), driver.texts().contains("GIFT42"))
        driver.tap("Redeem")
        driver.until("the dialog to close") { "REDEEM GIFT CODE" !in driver.texts() }
    }
}
