package com.welvavia.cashrank.testing

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Not a test: runs the app under Robolectric against the backend stand-in and obeys typed commands,
 * one a line, read from the file or pipe named by -Dlauncher.input:
 *   tap TEXT | tapxy X Y | type [INDEX] TEXT | back | wait MILLIS | texts | shot FILE.png | quit
 * After each command the screen is settled and the visible texts are printed. -Dlauncher.account=EMAIL
 * first creates a verified account with that email, password Password1 and 500 coins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppLauncher {
    @Test
    fun run() {
        val host = AppHost()
        println("backend at ${host.server.baseUrl}")
        System.getProperty("launcher.account")?.let {
            host.server.signIn(it, balance = 500.0)
            println("account $it, password Password1")
        }
        val app = host.launch()
        app.settle()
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
                        "wait" -> app.advance(rest.toLong())
                        "shot" -> app.screenshot(File(rest)).also { println("saved $rest") }
                        "texts" -> {}
                        "quit" -> return
                        else -> println("unknown command: $word")
                    }
                } catch (e: Exception) {
                    println("failed: ${e.message}")
                }
                app.settle()
                println("screen: ${app.texts()}")
            }
        }
    }
}
