package com.welvavia.cashrank.testing

import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.BackendServer

/**
 * Starts the app as its host would: the backend stand-in on a free local port, the app pointed at
 * it, then MainActivity built under Robolectric with a [SceneDriver] on its Compose scene. The app's
 * raw sounds get media info (a second each), so MediaPlayer.create prepares and plays them, silently,
 * as on a device.
 */
class AppHost(val server: BackendServer = BackendServer()) {
    init {
        server.start(0)
        System.setProperty("cashrank.base_url", server.baseUrl)
    }

    fun launch(): SceneDriver {
        val app = RuntimeEnvironment.getApplication()
        for (sound in R.raw::class.java.fields) {
            val source = DataSource.toDataSource("android.resource://${app.packageName}/${sound.getInt(null)}")
            ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        return SceneDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    }
}

/**
 * Runs the looper and renders, giving the backend real time to answer, until the visible texts stay
 * the same for four seconds of app time (longer than the splash) or [timeoutMillis] of real time pass.
 * The app's clock moves at most [appMillis]; past that the texts need only stay for four looks in
 * real time, so a countdown on screen is not run out (the launcher's `wait` does that).
 */
fun SceneDriver.settle(timeoutMillis: Long = 30_000, appMillis: Long = Long.MAX_VALUE) {
    val end = System.currentTimeMillis() + timeoutMillis
    var left = appMillis
    var stable = 0
    var before = texts()
    while (stable < 4 && System.currentTimeMillis() < end) {
        val step = minOf(left, 1000L)
        advance(step)
        left -= step
        Thread.sleep(if (step > 0) 40 else 100)
        val now = texts()
        stable = if (now == before) stable + 1 else 0
        before = now
    }
}

/**
 * Runs the looper and renders 50 ms of app time at a time, giving the backend real time to answer,
 * until [condition] holds; fails with the visible texts after [timeoutMillis] of real time.
 */
fun SceneDriver.until(what: String, timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what; screen: ${texts()}" }
        Thread.sleep(5)
        advance(50)
    }
}

/** Settles until a visible text contains [text]. */
fun SceneDriver.waitFor(text: String, timeoutMillis: Long = 30_000) =
    until("\"$text\"", timeoutMillis) { texts().any { it.contains(text) } }
