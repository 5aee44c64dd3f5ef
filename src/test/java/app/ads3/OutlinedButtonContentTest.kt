package app.ads3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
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
        assertEquals(listOf("Watch video"), driver.texts())
        val bounds = driver.find("Watch video").boundsInRoot
        assertTrue(bounds.width > 0f && bounds.height > 0f)
    }
}
