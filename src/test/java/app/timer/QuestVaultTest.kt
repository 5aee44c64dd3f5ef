/*
 * Opens the quest vault from the Quests tab of the launched app and checks its two states against
 * a BackendServer. setUp signs in with 100 coins and empties the popups seed before any launch. An
 * open vault pays its reward and starts a cooldown; a vault whose questReadyAt lies ahead of the
 * server's clock only counts down and pays nothing.
 */
package app.timer

import com.google.gson.JsonArray
import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** The quest vault opened from the home's Quests tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QuestVaultTest {
    private val server = BackendServer()
    private val email = "vault@example.com"
    private lateinit var driver: SceneDriver

    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost(server)
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn(email, "Vaulter", 100.0)).commit()
        server.seed.add("popups", JsonArray())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    private fun openVault() {
        driver = host.launch()
        driver.waitFor("Quests")
        driver.tap("Quests")
        driver.waitFor("QUEST VAULT")
    }

    @Test
    fun anOpenVaultWatchesTheAdPaysTheRewardAndStartsTheCooldown() {
        openVault()
        driver.waitFor("CLAIM NOW")
        driver.tap("CLAIM NOW")
        driver.waitFor("VAULT OPENED")
        // The reward is read from the screen's "+N" text, so "+15" gives 15, and the balance must
        // then be 100 plus that.
        val reward = driver.texts().first { it.startsWith("+") }.drop(1).toInt()
        assertEquals(100.0 + reward, server.balance(email), 0.001)
        driver.tap("CLAIM")
        // A cooldown that starts with "Ready in 00:59:" shows a timer just under one hour.
        driver.waitFor("Ready in 00:59:")
    }

    @Test
    fun duringTheCooldownTheVaultOnlyCountsDown() {
        // questReadyAt set 10 minutes past the server's clock makes the countdown read 00:09 and
        // some seconds.
        server.account(email)!!.questReadyAt = server.clock() + 10 * 60_000L
        openVault()
        driver.waitFor("Ready in 00:09:")
        assertFalse(driver.texts().contains("CLAIM NOW"))
        assertEquals(100.0, server.balance(email), 0.001)
    }
}
