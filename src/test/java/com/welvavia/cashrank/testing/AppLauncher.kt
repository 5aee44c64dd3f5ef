package com.welvavia.cashrank.testing

import android.os.SystemClock
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * Not a test: runs the app under Robolectric against the backend stand-in and obeys typed commands,
 * one a line, read from the file or pipe named by -Dlauncher.input:
 *   tap TEXT | tapxy X Y | scroll DY | type [INDEX] TEXT | back | wait MILLIS | texts | shot FILE.png | quit
 * After each command the screen is settled (moving the app's clock at most two seconds), and the
 * texts of the Toasts it showed and the visible texts are printed. -Dlauncher.account=EMAIL first
 * creates a verified account with that email, password Password1 and the coins of -Dlauncher.balance
 * (500 without it). Web pages finish loading ([LoadingWebView]) and the backend's clock follows the
 * app's, so `wait` moves both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LoadingWebView::class])
class AppLauncher {
    @Test
    fun run() {
        val host = AppHost()
        println("backend at ${host.server.baseUrl}")
        val start = System.currentTimeMillis() - SystemClock.uptimeMillis()
        host.server.clock = { start + SystemClock.uptimeMillis() }
        System.getProperty("launcher.account")?.let {
            host.server.signIn(it, balance = System.getProperty("launcher.balance", "500").toDouble())
            println("account $it, password Password1")
        }
        var toastsSeen = 0
        val app = host.launch()
        // The first command sees the splash; each command then settles the screen
        app.advance(100)
        println("screen: ${app.texts()}")
        val input = File(System.getProperty("launcher.input") ?: error("-Dlauncher.input=FILE is required"))
        input.bufferedReader().useLines { lines ->
            for (line in lines) {
                val command = line.trim()
                if (command.isEmpty() || command.startsWith("#")) continue
                println("> $command")
                val word = command.substringBefore(' ')
                val rest = command.substringAfter(' ', "")
                try {
                    when (word) {
                        "tap" -> app.tap(rest)
                        "tapxy" -> rest.split(' ').let { app.tap(it[0].toFloat(), it[1].toFloat()) }
                        "type" -> {
                            val index = rest.substringBefore(' ').toIntOrNull()
                            if (index != null) app.type(rest.substringAfter(' '), index) else app.type(rest)
                        }
                        "back" -> @Suppress("DEPRECATION") app.activity.onBackPressed()
                        "scroll" -> app.scroll(rest.toFloat())
                        "wait" -> app.advance(rest.toLong())
                        "shot" -> app.screenshot(File(rest)).also { println("saved $rest") }
                        "texts" -> {}
                        "quit" -> return
                        else -> println("unknown command: $word")
                    }
                } catch (e: Exception) {
                    println("failed: ${e.message}")
                }
                app.settle(appMillis = 2000)
                val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
                toasts.drop(toastsSeen).forEach { println("toast: ${ReflectionHelpers.getField<String>(Shadow.extract<ShadowToast>(it), "text")}") }
                toastsSeen = toasts.size
                println("screen: ${app.texts()}")
            }
        }
    }
}
