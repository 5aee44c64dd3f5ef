package app.timer

import com.google.gson.JsonArray
import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.SceneDriver
import com.welvavia.cashrank.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** The timed tasks, opened from the quest vault (the home's Quests tab), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TimerScreenTest {
    private val server = BackendServer()
    private val email = "tasks@example.com"
    private lateinit var driver: SceneDriver

    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost(server)
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("auth_token", server.signIn(email, "Tasker", 100.0)).commit()
        server.seed.add("popups", JsonArray())
        server.seed.getAsJsonObject("timer_tasks").addProperty("verify_seconds", 3)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("cashrank.base_url")
    }

    private fun openTasks() {
        driver = host.launch()
        driver.waitFor("Quests")
        driver.tap("Quests")
        driver.waitFor("QUEST VAULT")
        driver.tap("PENDING TASKS")
        driver.waitFor("Finish the tasks")
    }

    @Test
    fun afterTheCountdownVerifyPaysTheDoneTasksAndShowsTheResult() {
        // One spin won before: the spin task is done, the other two are not.
        server.store.credit(server.account(email)!!, 5.0, "spin", "Spin reward")
        openTasks()
        driver.waitFor("PENDING TASKS")
        assertTrue(driver.texts().containsAll(listOf("Spin the wheel", "1/1", "Claim mined coins twice", "0/2")))
        driver.waitFor("CLAIM NOW")
        // The app's countdown runs on the looper's clock; the server's wait has run out as well.
        server.clock = { System.currentTimeMillis() + 5_000L }
        driver.tap("CLAIM NOW")
        driver.waitFor("OK")
        assertTrue(driver.texts().toString(), "1" in driver.texts())
        assertEquals(115.0, server.balance(email), 0.001)
        driver.tap("OK")
        // Verification closes again until the next wait has run out, then opens on this screen.
        driver.waitFor("Ready in 00:00:0")
        driver.waitFor("CLAIM NOW")
    }

    @Test
    fun withNoTasksLeftTheEmptyStateShows() {
        server.seed.getAsJsonObject("timer_tasks").add("tasks", JsonArray())
        openTasks()
        driver.waitFor("NO TASKS")
        assertTrue("ALL DONE" in driver.texts())
    }
}
