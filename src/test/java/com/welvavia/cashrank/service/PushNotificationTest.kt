/*
 * Starts the messaging service under Robolectric with hand-built intents and checks what it does
 * with them: the notifications it posts, where a tap on one leads, and what reaches the backend.
 * Each test gets its own BackendServer on a free port. The app's base URL property points at that
 * server, and a signed-in auth token is stored in app_prefs, so the service's network calls land
 * on it. Results that arrive over the network are polled with waitFor rather than asserted at
 * once.
 */
package com.welvavia.cashrank.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.testing.SceneDriver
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
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** Push messages and tokens delivered to the messaging service as the host starts it. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh server and store.
     */
    private val server = BackendServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the NotificationManager shadow is looked up again on each use.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and baseUrl is only read after start.
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
        // commit writes synchronously, so the token is stored before any message is delivered.
        app.getSharedPreferences("app_prefs", 0).edit().putString("auth_token", server.signIn("push@example.com")).commit()
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so the URL of a stopped server does not carry into later tests.
        System.clearProperty("cashrank.base_url")
    }

    /**
     * Every extra is put as a String. The service is created and sent one start command carrying
     * the intent, so the action decides whether it is handled as a message or as a new token.
     */
    private fun deliver(action: String, vararg extras: Pair<String, String>) {
        val intent = Intent(app, MyFirebaseMessagingService::class.java).setAction(action)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Polls every 20 ms for up to 30 seconds of real time. tick runs after each sleep so callers
     * can advance the app's looper between checks.
     */
    private fun waitFor(what: String, tick: () -> Unit = {}, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
            tick()
        }
    }

    @Test
    fun messageShowsNotificationWhoseTapOpensTheTargetAndReportsTheClick() {
        deliver(
            FirebaseMessagingService.ACTION_MESSAGING_EVENT,
            "gcm.notification.title" to "Bonus waiting", "gcm.notification.body" to "Claim 50 coins",
            "gcm.notification.image" to server.baseUrl + "/no-such-picture.png",
            "navigation_target" to "wallet", "tracking_id" to "42"
        )
        // single() fails if no notification or more than one was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("cashrank_default_channel", posted.channelId)
        assertTrue(notifications.notificationChannels.any { it.id == "cashrank_default_channel" })
        assertEquals("Bonus waiting", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Claim 50 coins", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The picture could not be had, so it is posted plain
        assertFalse(posted.extras.containsKey(Notification.EXTRA_PICTURE))

        // Tapping it opens MainActivity with the target and tracking id
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // Once setup has run, the activity's intent no longer carries either extra.
        assertFalse(activity.intent.hasExtra("navigation_target") || activity.intent.hasExtra("tracking_id"))
        val driver = SceneDriver(activity)
        // The click arrives at the server over the network, so each poll advances the scene 50 ms
        // of app time until "notification:42:click" appears in the event log.
        waitFor("the click record", { driver.advance(50) }) { "notification:42:click" in server.store.events }
        // TODO(dashboard): waitFor("the wallet", { driver.advance(50) }) { HomeScreen.flags?.wallet?.value == true }
    }

    @Test
    fun switchedOffShowsNothingAndDataKeysStandInForTheNotificationPayload() {
        val prefs = app.getSharedPreferences("app_prefs", 0)
        // With notifications switched off, a delivered message must post nothing.
        prefs.edit().putBoolean("notifications_enabled", false).commit()
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "title" to "Hidden", "message" to "Not shown")
        assertTrue(notifications.allNotifications.isEmpty())

        prefs.edit().putBoolean("notifications_enabled", true).commit()
        // These are plain data keys (title, message, target, id) rather than the gcm.notification
        // payload keys.
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "title" to "Daily bonus", "message" to "Check in now", "target" to "daily", "id" to "7")
        val posted = notifications.allNotifications.single()
        assertEquals("Daily bonus", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Check in now", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("daily", tap.getStringExtra("navigation_target"))
        // The id arrives as the string "7" but is read back as the Int extra 7. The default 0
        // would show up if it were missing or stored as another type.
        assertEquals(7, tap.getIntExtra("tracking_id", 0))
    }

    @Test
    fun newTokenIsSentToTheServer() {
        deliver(FirebaseMessagingService.ACTION_NEW_TOKEN, FirebaseMessagingService.EXTRA_TOKEN to "device-token-1")
        // The account may still be null while the token upload is in flight, hence the null-safe
        // read.
        waitFor("the token") { server.account("push@example.com")?.fcmToken == "device-token-1" }
    }
}
