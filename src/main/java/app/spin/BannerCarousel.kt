/*
 * Shows a horizontally paged banner carousel that scrolls by itself and plays a sound when a
 * banner is tapped. An empty list returns at once. Otherwise it remembers a pager state sized by
 * the list, starts a scroll job on that state, and loads one sound into a remembered SoundPool.
 * Everything is then handed to WithdrawContent, which lays out the pager inside
 * BoxWithConstraints. The pool is released when the carousel leaves the composition.
 */
package app.spin

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.Banner

/**
 * These colours are shared with BannerPagerItem and WithdrawContent. The card fill is accentColor,
 * the indicator and border highlight is selectedColor, and the card shadow is tintColor.
 */
object BannerCarousel {
    val accentColor = Color(0xFF121212)
    val selectedColor = Color(0xFFFFD700)
    const val ZeroFloat = 0
    val tintColor = Color(0x66FFD700)
    @Composable
    fun showBanners(context: Context, banners: List<Banner>,composer: Composer?,i:Int,) {
        // Returning before any remember call means an empty list creates no pager, no scroll job
        // and no SoundPool.
        if (banners.isEmpty()) return
        val pagerState = rememberPagerState(pageCount = { banners.size })
        // Keyed on Unit, so the job starts once per entry into the composition and is not
        // restarted when banners change.
        LaunchedEffect(Unit) { CarouselAutoScrollJob(pagerState).run() }
        // Remembered so one pool survives recomposition; setMaxStreams(2) lets at most two sounds
        // overlap.
        val soundPool = remember {
            SoundPool.Builder().setMaxStreams(2).setAudioAttributes(
                AudioAttributes.Builder().setUsage(
                    AudioAttributes.USAGE_GAME).build()).build()
        }
        // A failed load leaves the sound id at 0
        val soundId = remember {
            try {
                soundPool.load(context, R.raw.sound, 1)
            } catch (e: Exception) {
                0
            }
        }
        // Pairs with the remembered pool so that each pool is released when the carousel is
        // disposed; soundId refers to that pool and is invalid afterwards.
        DisposableEffect(Unit) {
            onDispose { soundPool.release() }
        }
        // BoxWithConstraints exposes maxWidth, which WithdrawContent reads to size the pager.
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
            content = asContent(composableLambda(currentComposer, -76144866, true, WithdrawContent(
                pagerState, banners, context, soundId, soundPool)))
        )
    }

}
