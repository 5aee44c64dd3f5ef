package app.tasks

import ads.cache.CachedAd
import ads.cache.CachedBanner
import ads.cache.CachedInterstitial
import ads.cache.CachedRewarded
import ads.events.CacheError
import ads.events.CacheEvent
import ads.events.ShowError
import ads.events.ShowEvent

import android.view.ViewGroup

import io.appmetrica.analytics.impl.Tb

import media.audio.SkipSilenceTrigger
import media.player.PlayerComponentHook
import media.util.DeviceUtil

import yads.cl
import yads.pk3

/**
 * One Runnable that hands a boolean to the target chosen by taskId. Ids 0 to 5 are matched
 * explicitly; any other id goes to Tb.a.
 */
class FlagTask(
    val target: Any?,
    val flag: Boolean,
    val taskId: Int,
) : Runnable {

    /**
     * Same fields as the primary constructor, with the flag given first.
     */
    constructor(flag: Boolean, ad: CachedAd?, taskId: Int) : this(ad, flag, taskId)

    override fun run() {
        val state = flag
        val obj = target
        when (taskId) {
            0 -> (obj as cl).a(state)
            // true reports a load with CacheError(5), false a show with ShowError(2). The three ad
            // branches differ only in the cast type.
            2 -> {
                val ad = obj as CachedBanner
                val j = ad.listener
                if (state) j.onAdLoaded(CacheEvent(ad), CacheError(5))
                else j.onAdShown(ShowEvent(ad), ShowError(2))
            }
            3 -> {
                val ad = obj as CachedInterstitial
                val j = ad.listener
                if (state) j.onAdLoaded(CacheEvent(ad), CacheError(5))
                else j.onAdShown(ShowEvent(ad), ShowError(2))
            }
            4 -> {
                val ad = obj as CachedRewarded
                val j = ad.listener
                if (state) j.onAdLoaded(CacheEvent(ad), CacheError(5))
                else j.onAdShown(ShowEvent(ad), ShowError(2))
            }
            5 -> {
                val trigger = obj as SkipSilenceTrigger
                DeviceUtil.apiLevel
                val player = (trigger.owner as PlayerComponentHook).player
                // Notify listeners only when the value actually changes.
                if (player.skipSilence != state) {
                    // The value is set before sending, so listeners read the new state.
                    player.skipSilence = state
                    val event = FlagEvent(state, 1)
                    player.listeners.send(23, event)
                }
            }
            1 -> pk3.b(obj as ViewGroup?, state)
            else -> Tb.a(obj as Tb?, state)
        }
    }
}
