package com.welvavia.cashrank

import com.welvavia.cashrank.testing.AppHost
import com.welvavia.cashrank.testing.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun splashThenLoginWithoutToken() {
        val app = AppHost().launch()
        app.advance(100)
        println(app.texts())
        app.screenshot(File("target/splash.png"))
        app.waitFor("LOG IN")
        println(app.texts())
        app.screenshot(File("target/login.png"))
    }
}
