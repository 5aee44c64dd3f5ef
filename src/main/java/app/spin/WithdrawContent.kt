/*
 * Holds two composable bodies in one class, chosen by an integer mode. Mode 0 lays out the banner
 * pager with page indicators inside BoxWithConstraints. Mode 1 shows one withdraw method as a row
 * with its icon, its uppercased name and a button. Each secondary constructor packs its typed
 * arguments into the untyped fields name and banners and fixes the mode; Body casts them back, so
 * what those fields hold depends on the mode. invoke reaches Body through the shared bodyFn
 * lambda.
 */
package app.spin

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.withdraw.PlaySoundAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.welvavia.cashrank.model.Banner
import com.welvavia.cashrank.model.WithdrawMethod
import java.util.Locale

/**
 * The primary constructor is private so that mode and field types always match. In mode 0, name is
 * a PagerState and banners is a List<Banner>. In mode 1, name is a WithdrawMethod and banners is
 * the state.
 */
class WithdrawContent private constructor(
    private val wrapANdWithcomposer: Int,
    private val name: Any,
    private val soundId: Int,
    private val context: Context,
    private val soundPool: SoundPool,
    private val banners: Any
) : Function3<Any, Composer, Int, Unit> {

    constructor(
        pagerState: PagerState,
        banners: List<Banner>,
        context: Context,
        soundId: Int,
        soundPool: SoundPool
    ) : this(0, pagerState, soundId, context, soundPool, banners)

    /**
     * The parameter type accepts any MutableState, but Body casts it to MutableIntState, so
     * callers must pass a MutableIntState or composition throws.
     */
    constructor(
        method: WithdrawMethod,
        soundId: Int,
        context: Context,
        soundPool: SoundPool,
        state: MutableState<*>
    ) : this(1, method, soundId, context, soundPool, state)

    /**
     * Forwards to the shared bodyFn with this instance, the scope receiver, composer and change
     * flags.
     */
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        (bodyFn as ComposableLambda).invoke(this, p1, p2, p3)
    }

    @Composable
    private fun Body(p1: Any, p2: Composer, p3: Int) {
        when (wrapANdWithcomposer) {
            0->{
                // p1 is the content receiver: a BoxWithConstraintsScope when used as
                // BannerCarousel's box content, a ColumnScope in mode 1.
                val this_  = p1 as BoxWithConstraintsScope
                val pagerState = name as PagerState
                val banners  = banners as List<Banner>
                val screenWidth = this_.maxWidth
                // For example, with maxWidth 800dp the content is wide, so imageWidth is 550dp and
                // the pager height is 275dp. With 360dp, imageWidth is 360dp, the height is 180dp,
                // and 20dp horizontal content padding is added.
                val isWide = screenWidth > 600.dp
                val imageWidth = if (isWide) 550.dp else screenWidth
                // Despite its name, this value is used as the pager height, giving the pager a 2:1
                // width-to-height shape.
                val horizontalPadding = imageWidth / 2
                Column(modifier = Modifier.fillMaxWidth(1f), horizontalAlignment = Alignment.CenterHorizontally,) {
                    // This pager shares pagerState with the auto-scroll job started in
                    // BannerCarousel; each page is drawn by BannerPagerItem.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.width(imageWidth).height(horizontalPadding),
                        contentPadding = if (isWide) PaddingValues(0.dp) else PaddingValues(horizontal = 20.dp),
                        pageSpacing = 16.dp,
                        pageContent = asContent(composableLambda(
                            p2, 991716375, true, BannerPagerItem(
                                banners, context, soundId, soundPool,

                                )
                        ))
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Page indicators: the current page is drawn wider and highlighted
                    Row(
                        modifier = Modifier.wrapContentHeight().fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // One dot is drawn per banner, and reading currentPage here recomposes the
                        // row on each page change. For example, with 3 banners on page 1 the dots
                        // are 6dp, 24dp and 6dp wide; with 3dp padding per side the row is 54dp
                        // wide.
                        repeat(banners.size) { i ->
                            val selected = pagerState.currentPage == i
                            val width = if (selected) 24.dp else 6.dp
                            val color = if (selected) BannerCarousel.selectedColor else Color.White.copy(alpha = 0.2f)
                            // RoundedCornerShape(50) means 50 percent, so each 6dp dot is a circle
                            // and the selected one is a pill.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 3.dp)
                                    .clip(RoundedCornerShape(50))
                                    .background(color)
                                    .width(width)
                                    .height(6.dp)
                            )
                        }
                    }
                }

            }
            else->{
                val this_ = p1 as ColumnScope
                val group = name as WithdrawMethod
                // This local shadows the field name; it is the state handed to PlaySoundAction.
                val name = banners as MutableIntState
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AsyncImage(
                            model = group.icon,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp).clip(CircleShape)
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        // Locale.ROOT keeps the uppercasing independent of the device language,
                        // for example the Turkish dotted i.
                        Text(
                            text = group.name.uppercase(Locale.ROOT),
                            color = TextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // PlaySoundAction receives the sound pool, the sound id, the mode-1 state and
                    // the value 2.
                    Button(
                        onClick = PlaySoundAction(soundId, context, soundPool, name, 2),
                        content = MethodButtonContent
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Created once and shared by all instances; it passes 0 as the change flags to Body.
         */
        val bodyFn: @Composable (WithdrawContent, Any) -> Unit = { content, scope -> content.Body(scope, currentComposer, 0) }
    }
}
