package app.spin

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

@OptIn(ExperimentalFoundationApi::class)
class CarouselAutoScrollJob(
    private val pagerState: PagerState,
) {
    /**
     * Waits one full interval before the first move, then advances every 5 s. Each delay is a
     * cancellation point, so cancelling the scope ends the loop.
     */
    suspend fun run() {
        yield()
        delay(5000L)
        while (true) {
            val pageCount = this.pagerState.pageCount
            // Guards the modulo below: Int % 0 would throw while the pager has no pages. With 3
            // pages, page 2 wraps to 0.
            if (pageCount > 0) {
                // Advance to the next page, wrapping around at the end
                val nextPage = (this.pagerState.currentPage + 1) % this.pagerState.pageCount
                val spring = spring<Float>()
                this.pagerState.animateScrollToPage(nextPage, 0.0f, spring)
            }
            yield()
            delay(5000L)
        }
    }
}
