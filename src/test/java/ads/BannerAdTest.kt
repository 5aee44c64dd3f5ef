/*
 * Measures BannerAd's height by composing it above a text in a new activity and reading how far
 * down that text lands. Each slug is looked up in AdManager.adConfigs, which the test replaces as
 * a whole before measuring, so all three cases share one config map.
 */
package ads

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import app.ads2.AdManager
import com.welvavia.cashrank.model.AdConfig
import com.welvavia.cashrank.model.AdIds
import com.welvavia.cashrank.testing.SceneDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A slot's banner takes a 50 dp strip for a network with a banner id, and no room otherwise. */
@RunWith(RobolectricTestRunner::class)
class BannerAdTest {
    class Host : ComponentActivity()

    /**
     * Builds a new activity on each call, so each slug is measured in its own composition. The
     * text's top in pixels is divided by the density to compare in dp, e.g. 150 px at density 3.0
     * gives 50.
     */
    private fun topOfTextBelow(slug: String): Float {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContent { Column { BannerAd(slug); Text("below") } }
        val driver = SceneDriver(activity)
        /**
         * One advance lets the composition lay out before the node's bounds are read.
         */
        driver.advance()
        return driver.find("below").boundsInRoot.top / activity.resources.displayMetrics.density
    }

    @Test fun aSlotsBannerShowsOnlyWhenItsNetworkHasABannerId() {
        AdManager.adConfigs = mapOf(
            "web_visit" to AdConfig("yandex", AdIds(banner = "R-M-000001-1")),
            "tictactoe" to AdConfig("unity", AdIds(banner = "unity-banner")),
            "solo_game" to AdConfig("admob", AdIds(rewardedId = "admob-reward-1")),
        )
        // The 0.5 dp tolerance absorbs pixel rounding. The Unity slot expects no strip even though
        // it sets a banner id, and the AdMob slot sets none.
        assertEquals(50f, topOfTextBelow("web_visit"), 0.5f)
        assertEquals(0f, topOfTextBelow("tictactoe"), 0.5f)
        assertEquals(0f, topOfTextBelow("solo_game"), 0.5f)
    }
}
