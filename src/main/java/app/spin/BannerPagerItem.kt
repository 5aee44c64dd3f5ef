/*
 * Renders one banner as a card page of the horizontal pager. An instance is passed to the pager as
 * its page-content function. invoke routes the call through a stored composable lambda so that
 * Page runs with the current composer. Page looks up the banner by page index and draws a
 * shadowed, rounded card with a gradient border. The card is clickable only when the banner has an
 * action URL, and the click is handled by ActionLambda with the shared sound resources.
 */
package app.spin

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welvavia.cashrank.model.Banner

/**
 * The list, context and sound pool are the same instances BannerCarousel created, so the pager's
 * page count and this list's size agree.
 */
class BannerPagerItem(
    private val banners: List<Banner>,
    private val context: Context,
    private val soundId: Int,
    private val soundPool: SoundPool
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * Casting pageFn and passing this as the first argument lets one shared lambda serve every
     * instance. The remaining arguments are the pager scope, page index, composer and change
     * flags.
     */
    override fun invoke(p1: PagerScope, p2: Int, p3: Composer, p4: Int) {
        (pageFn as ComposableLambda).invoke(this, p1, p2, p3, p4)
    }

    @Composable
    private fun Page(
        p1: PagerScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        // p2 is the page index from the pager; it stays within range because the page count is
        // banners.size.
        val banner = banners[p2]
        // When action_url is null or blank, clickable is disabled, so ActionLambda is never
        // invoked for that banner.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .shadow(
                    elevation = 12.dp,
                    shape = RoundedCornerShape(20.dp),
                    spotColor = BannerCarousel.tintColor
                )
                .clickable(
                    enabled = !banner.action_url.isNullOrBlank(),
                    onClick = ActionLambda(banner, context, soundId, soundPool)
                ),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = BannerCarousel.accentColor),
            border = BorderStroke(
                1.dp,
                Brush.linearGradient(
                    listOf(BannerCarousel.selectedColor.copy(alpha = 0.6f), Color.Transparent)
                )
            ),
            content = asContent(composableLambda(p3, -2080902391, true, BannerContent(banner, 5)))
        )
    }

    private companion object {
        /**
         * Created once and shared by all instances; it passes 0 as the change flags, so Page gets
         * no skip hints.
         */
        val pageFn: @Composable (BannerPagerItem, PagerScope, Int) -> Unit = { item, scope, page -> item.Page(scope, page, currentComposer, 0) }
    }
}
