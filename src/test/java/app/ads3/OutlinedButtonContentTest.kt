/*
 * Checks that ready-made composable bodies render when invoked inside setContent.
 * OutlinedButtonContent is cast to a RowScope lambda and placed in a Row. VerifyEmailCardContent
 * is built from its states, a navigator, the activity and a main-looper Handler, then cast to a
 * ColumnScope lambda and placed in a Column. Each is read back through SceneDriver after one
 * advance.
 */
package app.ads3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import android.os.Handler
import android.os.Looper
import app.auth.VerifyEmailCardContent
import app.security.DashboardNavigator
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.testing.SceneDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A decompiled composable body runs through setContent in the activity's scene and shows its label. */
@RunWith(RobolectricTestRunner::class)
class OutlinedButtonContentTest {
    class Host : ComponentActivity()

    @Test
    fun decompiledLabelRendersThroughSetContent() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val label = OutlinedButtonContent as @Composable RowScope.() -> Unit
        activity.setContent { Row { label() } }
        val driver = SceneDriver(activity)
        driver.advance()
        /**
         * The row holds exactly one text, and its non-empty bounds show it was laid out, not only
         * composed.
         */
        assertEquals(listOf("Watch video"), driver.texts())
        val bounds = driver.find("Watch video").boundsInRoot
        assertTrue(bounds.width > 0f && bounds.height > 0f)
    }

    /** A decompiled card body with the inlined Column node boilerplate, remembered handlers and a text field. */
    @Test
    fun decompiledCardLaysOutAndItsFieldTakesInput() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val email = mutableStateOf("a@b.c")
        val code = mutableStateOf("")
        // The MainActivity is built but not set up; it serves only to construct the navigator.
        val navigator = DashboardNavigator(Robolectric.buildActivity(MainActivity::class.java).get(), mutableStateOf<Any?>(null), 0)
        @Suppress("UNCHECKED_CAST")
        val card = VerifyEmailCardContent(email, code, mutableStateOf(false), mutableStateOf(false), navigator, activity,
            Handler(Looper.getMainLooper())) {} as @Composable ColumnScope.() -> Unit
        activity.setContent { Column { card() } }
        val driver = SceneDriver(activity)
        driver.advance()
        // The email text lies lower than the first node's top, so the column placed it below other
        // content.
        assertTrue(driver.find("a@b.c").boundsInRoot.top > driver.nodes().first().boundsInRoot.top)
        driver.type("123456")
        // The typed digits land in code rather than email, so the field that takes input is the
        // one bound to the code state.
        assertEquals("123456", code.value)
    }
}
