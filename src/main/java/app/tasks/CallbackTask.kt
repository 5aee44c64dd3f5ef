/*
 * Runnable that holds up to four untyped arguments and a kind code. On run, it casts those
 * arguments to the types that kind expects and performs one deferred action: forwarding to another
 * object, loading an ad, delivering a load, show or click callback, starting the SDK, opening a
 * URL, parsing referral settings or dispatching a media source event. Each kind reads first
 * through fourth in its own order, so the creator must pass arguments that match the kind. A wrong
 * type fails with ClassCastException when run is called, not at construction.
 */
package app.tasks

import ads.api.Ad
import ads.api.BannerAd
import ads.browser.OpenerHolder
import ads.callbacks.AdCallback
import ads.callbacks.StartCallback
import ads.core.AdUnit
import ads.core.CallbackDispatcher
import ads.core.SdkLog
import ads.core.SdkRegistry
import ads.core.UrlOpener
import ads.events.CacheError
import ads.events.CacheEvent
import ads.events.ClickError
import ads.events.ClickEvent
import ads.events.ShowError
import ads.events.ShowEvent
import ads.events.StartError
import ads.events.StartErrorCode
import ads.impression.AdImpression
import ads.log.Logger2
import android.content.Context
import android.view.ViewGroup
import app.media.MediaWindow
import app.media.source.CbbFactory3
import app.media.source.MediaPeriodRef
import app.media.source.SourceEventDispatcher
import app.refer.ReferState
import app.result.ResultChecks
import androidx.compose.runtime.MutableState
import app.util.LazyListBuilders
import com.welvavia.cashrank.model.ReferSettings
import com.yandex.div.core.images.DivImageDownloadCallback
import io.appmetrica.analytics.impl.F0_2
import io.appmetrica.analytics.impl.L0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.C_2
import org.json.JSONObject
import yads.an1
import yads.dn1
import yads.en1
import yads.jm1
import yads.oh0

class CallbackTask(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Runnable {
    /**
     * Stores ad, callback, extra and dispatcher as first through fourth. The name argument is not
     * stored.
     */
    constructor(ad: Ad?, callback: AdCallback?, name: String?, extra: Any?, dispatcher: CallbackDispatcher?, kind: Int) : this(ad, callback, extra, dispatcher, kind)
    override fun run() {
        when (kind) {
            0 -> {
                val value = third as an1?; val handler = fourth as jm1?;
                (first as dn1).a(second as en1?, value, handler)
            }
            1 -> {
                val url = third as String?; val callback = fourth as DivImageDownloadCallback?;
                oh0.a(first as C_2?, second as oh0?, url, callback)
            }
            2 -> {
                // Kind 2 loads an ad for a location through the unit's loader and takes the extra
                // string from ref.b.
                val ad = first as Ad?; val unit = second as AdUnit; val location = third as String; val ref = fourth as C_2;
                    val isBanner = ad is BannerAd
                    val loader = unit.loader
                    // Only banner ads carry a view and a size. The ad must also be a ViewGroup,
                    // and its width and height go into BannerParams. Other ads load with null
                    // params.
                    if (isBanner) {
                        val extra = ref.b as String?
                        val group = ad as ViewGroup;
                        val banner = ad as BannerAd
                        val bannerWidth = banner.bannerWidth
                        val bannerHeight = banner.bannerHeight
                        loader.load(location, unit, extra,
                            ads.core.BannerParams(group, bannerWidth, bannerHeight)
                        )
                    }
                    else {
                        loader.load(location, unit, ref.b as String?, null)
                    }
            }
            3 -> {
                // Without a callback only the message is built (not logged).
                val ad = first as Ad?; if (ad != null) { val callback = second as AdCallback?; if (callback != null) { callback.onAdLoaded(CacheEvent(ad), third as CacheError?) } else { val msg = "Callback missing for " + CallbackDispatcher.describe(ad) + " on onAdLoaded" } }
            }
            4 -> {
                val ad = first as Ad?; if (ad != null) { val callback = second as AdCallback?; if (callback != null) { callback.onAdShown(ShowEvent(ad), third as ShowError?) } else { val msg = "Callback missing for " + CallbackDispatcher.describe(ad) + " on onAdShown" } }
            }
            5 -> {
                val ad = first as Ad?; if (ad != null) { val callback = second as AdCallback?; if (callback != null) { callback.onAdClicked(ClickEvent(ad), third as ClickError?) } else { val msg = "Callback missing for " + CallbackDispatcher.describe(ad) + " on onAdClicked" } }
            }
            6 -> {
                // Kind 6 queues the start callback and runs startup at most once. All of it
                // happens under the initializer's lock, so concurrent calls see one consistent
                // started flag.
                val registry = first as SdkRegistry; val appId = second as String; val appSignature = third as String; val callback = fourth as StartCallback?;
                ResultChecks.ensure(registry.owner)
                val initializer = registry.initializer
                synchronized (initializer) {
                    // An exception during startup is logged, and the start completes with an
                    // INTERNAL StartError instead of propagating.
                    try {
                        // The callback is queued on every call, whether or not startup has already
                        // run.
                        initializer.startCallbacks.add(AtomicReference(callback))
                        if (initializer.started) { SdkLog.TAG }
                        else {
                            // A session count above one means this is not the first session, so
                            // the first-session flag is cleared.
                            if (initializer.session.count > 1) { initializer.firstSession = false }
                            initializer.started = true; initializer.setUp()
                            // If the SDK is already initialized, the start completes with a null
                            // error and finishes. Otherwise a fresh start uses the app id and
                            // signature.
                            if (initializer.initialized) { initializer.complete(null); initializer.initialized = true; initializer.finishStart() }
                            else { initializer.start(appId, appSignature) }
                            if (initializer.privacy.get("coppa") == null && !initializer.initialized) { SdkLog.TAG }
                        }
                    } catch (exception: Exception) { Logger2.error(SdkLog.TAG, "Cannot initialize Chartboost sdk due to internal error $exception"); val code = StartErrorCode.INTERNAL; initializer.complete(StartError(code, exception)) }
                }
            }
            7 -> {
                val context = second as Context?; val impression = third as AdImpression?; val url = fourth as String?;
                val holder = first as OpenerHolder
                // Any exception from the opener is logged with the CBURLOpener tag, so a failed
                // open does not escape run.
                try { (holder.opener as UrlOpener).open(context, impression, url) }
                catch (exception: Exception) { LazyListBuilders.logException(exception, "open openOnUiThread Runnable.run: ", "CBURLOpener") }
            }
            8 -> {
                val context = second as Context; val settingsState = third as MutableState<ReferSettings?>; val loadingState = fourth as MutableState<Boolean>;
                val json = first as String?
                try {
                    // A null payload parses as an empty object, so every field falls back to its
                    // default: bonus 0, both texts from string resources, an empty app link and
                    // enabled 1.
                    val text = json ?: "{}"
                    val obj = JSONObject(text)
                    val bonus = obj.optInt("bonus")
                    val pageText = obj.optString("page_text", context.getString(2131755273))
                    val shareText = obj.optString("share_text", context.getString(2131755507))
                    val appLink = obj.optString("app_link", "")
                    val enabled = obj.optInt("enabled", 1)
                    val settings = ReferSettings(bonus, pageText, shareText, appLink, enabled)
                    val referState = ReferState.NONE
                    // Settings are published only when parsing succeeds. A malformed string leaves
                    // the previous value in place.
                    settingsState.value = settings
                } catch (exception: Exception) { exception.printStackTrace() }
                val referState = ReferState.NONE
                // The loading flag is cleared after both success and failure.
                loadingState.value = false
            }
            9 -> {
                // Kind 9 passes the window's index, not the window itself, to the dispatcher along
                // with the period reference and factory.
                val index = (first as MediaWindow).index; val dispatcher = second; val factory = fourth as CbbFactory3?;
                (dispatcher as SourceEventDispatcher).dispatch(index, third as MediaPeriodRef?, factory)
            }
            10 -> {
                F0_2.a(first as F0_2?, second as String?, third as String?, fourth as String?)
            }
            else -> {
                L0_2.a(first as L0_2?, second as String?, third as String?, fourth as PluginErrorDetails?)
            }
        }
    }
}
