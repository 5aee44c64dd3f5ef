package app.tasks

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.os.LocaleList
import android.os.StatFs
import android.view.View
import android.webkit.ValueCallback

import ads.core.AdCallback
import ads.core.AdRequest
import ads.core.AdUnit
import ads.core.AppRequest
import ads.core.AppRequestManager
import ads.core.BatteryStatus
import ads.core.RequestParams
import ads.core.RequestParamsCollector
import ads.core.TemplateViewProtocol
import ads.core.WebViewProtocol
import ads.impression.AdFormatMapping
import ads.impression.Impression
import ads.logging.SdkLog
import ads.request.OrientationMapping

import async.CompletionSignal

import callbacks.AdConfigCallback
import callbacks.VerifyCodeCallback

import collect.FrozenList
import collect.FrozenListBuilder

import com.google.firebase.messaging.EnhancedIntentService
import com.welvavia.cashrank.network.`ApiClient$fetchAdConfig$1`
import com.welvavia.cashrank.network.`ApiClient$verifyCode$1`
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView

import emoji.BackgroundEmojiLoader
import emoji.callback.MetadataCallback
import emoji.config.EmojiConfigFactory
import emoji.font.FontMetadataLoader
import emoji.font.LoaderThreadCallback

import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.idsync.impl.D_2
import io.appmetrica.analytics.idsync.impl.n_2
import io.appmetrica.analytics.idsync.internal.model.RequestConfig
import io.appmetrica.analytics.impl.L0_2
import io.appmetrica.analytics.impl.b0_2
import io.appmetrica.analytics.impl.u1_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ThreadPoolExecutor

import media.analytics.AnalyticsSink
import media.common.MediaPlayback
import media.common.TimelinePeriod
import media.events.SourceEventDispatcher
import media.player.AnalyticsRelay
import media.player.PlayerCore
import media.source.LoadData
import media.source.PeriodId
import media.source.SourceEventListener
import media.tracking.PeriodQueueTracker

import okhttp3.Response

import support.device.LocaleListHelper
import support.display.DisplayInfo
import support.enums.EnumOrdinal

import transport.backend.Backend
import transport.model.EventRecord
import transport.model.TransportTarget
import transport.remote.RemoteBackend
import transport.scheduling.EventScheduler
import transport.store.LocalEventStore

import yads.an1
import yads.cl
import yads.ct1
import yads.dn1
import yads.do1
import yads.el3
import yads.en1
import yads.fj3
import yads.fp1
import yads.il3
import yads.jm1
import yads.l00
import yads.n51
import yads.nm
import yads.nx0
import yads.pk0
import yads.qk0
import yads.va0
import yads.vm1
import yads.wt1

/**
 * One Runnable that carries a target and two arguments; taskId picks the call that receives them.
 * Each branch casts to the types it expects, so a taskId paired with the wrong objects throws at
 * run time instead of being skipped.
 */
class DispatchTask(
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val taskId: Int,
) : Runnable {

    /**
     * Drops analyticsSink, stores the event as secondArg and fixes taskId at 20, the branch that
     * reads firstArg as a TransportTarget and secondArg as an EventRecord.
     */
    constructor(
        scheduler: EventScheduler?,
        transportTarget: TransportTarget?,
        analyticsSink: AnalyticsSink?,
        event: EventRecord?,
    ) : this(scheduler, transportTarget, event, 20)

    override fun run() {
        @Suppress("UNCHECKED_CAST")
        when (taskId) {
            0 -> (target as cl).b(firstArg as nx0?, secondArg as va0?)
            1 -> ct1.a(target as ct1?, firstArg as String?, secondArg as Throwable?)
            2 -> (target as dn1).a(firstArg as en1?, secondArg as jm1?)
            3 -> do1.a(target as do1?, firstArg as il3?, secondArg as el3?)
            4 -> (target as fj3).b(firstArg as nx0?, secondArg as va0?)
            5 -> fp1.a(target as fp1?, firstArg as View?, secondArg as nm?)
            6 -> (target as pk0).a(firstArg as qk0?, secondArg as Exception?)
            7 -> (target as vm1).a(firstArg as n51?, secondArg as an1?)
            8 -> wt1.a(target as wt1?, firstArg as Context?, secondArg as l00?)
            9 -> {
                val intent = firstArg as Intent?
                val completion = secondArg as CompletionSignal?
                EnhancedIntentService.g
                val service = target as EnhancedIntentService
                // The completion is signalled in finally, so a waiter is released even when c
                // throws. A null completion throws here and replaces any exception from c.
                try {
                    service.c(intent)
                } finally {
                    completion!!.complete(null)
                }
            }
            10 -> n_2.a(target as D_2?, firstArg as n_2?, secondArg as RequestConfig?)
            // Builds device and consent parameters for one ad request. No request is made when
            // there is no callback or the adapter id is empty.
            11 -> {
                val adListener = target as RequestParamsCollector
                val adapterResponse = firstArg as AdUnit?
                val adapterId = if (adapterResponse != null) adapterResponse.adId else ""
                val listener = adListener.callback
                if (listener != null && adapterId.isNotEmpty()) {
                    val creationFactory = adListener.configProvider
                    val config = creationFactory.current()
                    val deviceConfig = creationFactory.current()
                    val queue = config.session.sessionId
                    val resolvedPlacement = adListener.privacyStore
                    val location = config.appIdentifier
                    val response = RequestParams()
                    val context = adListener.context
                    // Without a context the request still goes out, carrying a RequestParams with
                    // none of these fields set.
                    if (context != null) {
                        val info = deviceConfig.deviceSpec
                        // A failure leaves the remaining fields unset; the request is still sent.
                        try {
                            val label = info.label as String?
                            val level = info.level
                            val primarySize = info.primarySize
                            val secondarySize = info.secondarySize
                            val scale = info.scale
                            val timestamp = info.timestamp
                            response.label = label
                            response.level = level
                            response.appIdentifier = location
                            response.sdkVersion = "9.3.1"
                            // A missing us_privacy entry leaves the field unset, while gdpr
                            // defaults to "-1" and coppa and lgpd to an empty string.
                            val usPrivacy = resolvedPlacement.find("us_privacy")
                            if (usPrivacy != null) {
                                response.usPrivacy = usPrivacy.consent() as String?
                            }
                            val gdpr = resolvedPlacement.find("gdpr")
                            if (gdpr != null) {
                                response.gdpr = gdpr.consent() as String?
                            } else {
                                response.gdpr = "-1"
                            }
                            val coppa = resolvedPlacement.find("coppa")
                            if (coppa != null) {
                                response.coppa = coppa.consent().toString()
                            } else {
                                response.coppa = ""
                            }
                            val lgpd = resolvedPlacement.find("lgpd")
                            if (lgpd != null) {
                                response.lgpd = lgpd.consent().toString()
                            } else {
                                response.lgpd = ""
                            }
                            // A battery read failure leaves both battery fields unset instead of
                            // abandoning the rest of the parameters.
                            val battery = try {
                                val batteryManager = context.getSystemService("batterymanager") as BatteryManager?
                                if (batteryManager != null) {
                                    BatteryStatus().also {
                                        it.level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                                        it.charging = batteryManager.isCharging
                                    }
                                } else {
                                    null
                                }
                            } catch (ignored: Exception) {
                                null
                            }
                            if (battery != null) {
                                response.batteryLevel = battery.level
                                response.charging = battery.charging
                            }
                            val locale = config.identity
                            // primaryId wins; fallbackId is used only when primaryId is null.
                            response.identity = locale.primaryId ?: locale.fallbackId
                            response.country = Locale.getDefault().country
                            response.sessionId = queue
                            // LocaleList exists from API 24; older devices use the default Locale.
                            response.language = if (Build.VERSION.SDK_INT >= 24) {
                                LocaleListHelper.first(LocaleList.getDefault()).language
                            } else {
                                Locale.getDefault().language
                            }
                            response.manufacturer = Build.MANUFACTURER
                            val manufacturer = response.manufacturer
                            response.model = Build.MODEL
                            response.osVersion = "Android ${Build.VERSION.RELEASE}"
                            // Matches the manufacturer case-insensitively, so "amazon" and
                            // "AMAZON" also report Amazon.
                            val platform = if ("Amazon".equals(manufacturer, ignoreCase = true)) "Amazon" else "Android"
                            response.platform = platform
                            // Table values 1 to 4 report landscape and 5 to 8 portrait; any other
                            // value reports unknown.
                            val orientation = when (OrientationMapping.table[EnumOrdinal.indexOf(DisplayInfo.orientationOf(context))]) {
                                1 -> "landscape"
                                2 -> "landscape"
                                3 -> "landscape"
                                4 -> "landscape"
                                5 -> "portrait"
                                6 -> "portrait"
                                7 -> "portrait"
                                8 -> "portrait"
                                else -> "unknown"
                            }
                            response.orientation = orientation
                            val local1 = Locale.US
                            // A fixed Locale.US keeps the offset text from depending on the device
                            // language.
                            val timeFormat = SimpleDateFormat("ZZZZ", local1)
                            timeFormat.timeZone = TimeZone.getDefault()
                            response.timezone = timeFormat.format(Date())
                            // -1 marks an unknown size, returned when StatFs throws, for example
                            // because the directory does not exist.
                            val storage = -1L
                            val storageFree = try {
                                val cacheDir = context.cacheDir.toString() + "/.chartboost"
                                val stat = StatFs(cacheDir)
                                stat.availableBytes
                            } catch (ignored: Exception) {
                                storage
                            }
                            response.freeDiskBytes = storageFree
                            // Free heap in megabytes.
                            val heap = try {
                                val runtime = Runtime.getRuntime()
                                // Example: max 256 MB, total 100 MB, free 40 MB gives used 60 MB
                                // and a result of 196.
                                val usedMemory = runtime.totalMemory() - runtime.freeMemory()
                                (runtime.maxMemory() - usedMemory) / 1048576L
                            } catch (ignored: Exception) {
                                -1L
                            }
                            response.freeMemoryMb = heap
                            val audio = context.getSystemService("audio") as AudioManager?
                            val activity = if (audio != null) {
                                (audio.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100.0f).toInt()
                            } else {
                                -1
                            }
                            response.volume = activity
                            val audio2 = try {
                                context.getSystemService("audio") as AudioManager?
                            } catch (ignored: Exception) {
                                null
                            }
                            // Silent and vibrate both count as muted; a missing audio service
                            // counts as not muted.
                            response.muted = audio2 != null && audio2.ringerMode != AudioManager.RINGER_MODE_NORMAL
                            val audio3 = context.getSystemService("audio") as AudioManager?
                            // 0: built-in speaker or no output, 1: wired headphones, 2: Bluetooth A2DP, 3: other output
                            val headset = if (audio3 != null) {
                                // Only the first output device decides the value.
                                val devices = audio3.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                                if (devices.isNotEmpty()) {
                                    val device = devices[0]
                                    if (device.type != AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                                        if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                                            1
                                        } else if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                                            2
                                        } else {
                                            3
                                        }
                                    } else {
                                        0
                                    }
                                } else {
                                    0
                                }
                            }
                            else {
                                0
                            }
                            response.audioOutput = headset
                            response.primarySize = primarySize
                            response.secondarySize = secondarySize
                            response.scale = scale
                            response.timestamp = timestamp
                        }
                        catch (ignored: Exception) {}
                    }
                    // A null callback is passed into the request as it is.
                    val adCallback = secondArg as AdCallback?
                    listener.onRequestReady(AdRequest(adapterId, adCallback, response))
                }
            }
            // Prepares the view for an impression; a null impression is reported to the request
            // manager as failure 27.
            12 -> {
                val requestManager = firstArg as AppRequestManager
                val appRequest = secondArg as AppRequest
                val impression = target as Impression?
                if (impression != null) {
                    impression.state = 1
                    // A format index other than 1 to 3 leaves displayType unchanged.
                    val formatIndex = AdFormatMapping.table[EnumOrdinal.indexOf(impression.adType.format)]
                    val adUnitData = impression.adUnitData
                    when (formatIndex) {
                        1 -> if (adUnitData.mediaType.equals("video")) {
                            impression.displayType = 2
                            impression.skippable = false
                        } else {
                            impression.displayType = 1
                        }
                        2 -> {
                            impression.displayType = 3
                            impression.skippable = false
                        }
                        3 -> impression.displayType = 4
                    }
                    // Non-empty HTML selects the web view protocol. Its constructor takes
                    // placement before urlOpener, while the template one takes them the other way
                    // round.
                    if (adUnitData.htmlContent.length > 0) {
                        impression.viewProtocol = WebViewProtocol(
                            impression.context,
                            impression,
                            impression.uiHandler,
                            impression.callbacks,
                            impression.urlOpener,
                            impression.placement,
                            impression.mediaController,
                            impression.webConfig,
                            adUnitData.htmlBaseUrl,
                            impression.eventTracker,
                            impression.measurementSession,
                        )
                    } else {
                        impression.viewProtocol = TemplateViewProtocol(
                            impression.context,
                            impression,
                            impression.uiHandler,
                            impression.callbacks,
                            impression.placement,
                            impression.urlOpener,
                            impression.requestCallback,
                            impression.mediaController,
                            impression.eventTracker,
                            impression.measurementSession,
                        )
                    }
                    val viewProtocol = impression.viewProtocol
                    // Each failure below ends the setup through fail without calling load.
                    val directory = viewProtocol.fileCache.storage.directory as File?
                    if (directory == null) {
                        SdkLog.error("CBViewProtocol", "External Storage path is unavailable or media not mounted")
                        viewProtocol.fail(21)
                    } else {
                        // The trailing slash makes relative paths in the HTML resolve inside the
                        // cache directory.
                        viewProtocol.baseUrl = "file://" + directory.absolutePath + "/"
                        val owner = viewProtocol.impression
                        if (owner.adUnitData.template.isEmpty()) {
                            SdkLog.error("CBViewProtocol", "Invalid template being passed in the response " + owner.adUnitData.template)
                            viewProtocol.fail(19)
                        } else {
                            val htmlData = owner.htmlData
                            if (htmlData == null) {
                                SdkLog.error("CBViewProtocol", "No html data found in memory")
                                viewProtocol.fail(21)
                            } else {
                                viewProtocol.html = htmlData
                                // load runs only after both baseUrl and html are set.
                                impression.viewProtocol.load()
                            }
                        }
                    }
                } else {
                    requestManager.onRequestFailed(appRequest, 27)
                }
            }
            // Refreshes the period queue tracker from a newly built queue.
            13 -> {
                val relay = target as AnalyticsRelay
                val queue = (firstArg as FrozenListBuilder).build()
                val analytics = relay.analytics
                val player: MediaPlayback = analytics.player
                val tracker: PeriodQueueTracker = analytics.queueTracker
                // The tracker keeps its own copy of the queue.
                tracker.queue = FrozenList.copyOf(queue)
                // An empty queue keeps the previous playing and reading ids. secondArg is cast
                // only here, so it may be null when the queue is empty.
                if (!queue.isEmpty()) {
                    // The head of the queue is the playing period.
                    tracker.playingPeriodId = queue[0] as PeriodId?
                    val readingPeriodId = secondArg as PeriodId
                    tracker.readingPeriodId = readingPeriodId
                }
                // The current period is computed only when none is set, after the ids above have
                // been updated.
                if (tracker.currentPeriodId as PeriodId? == null) {
                    tracker.currentPeriodId = PeriodQueueTracker.findCurrent(
                        player,
                        tracker.queue as FrozenList?,
                        tracker.playingPeriodId as PeriodId?,
                        tracker.period as TimelinePeriod?,
                    )
                }
                // Runs last, so it sees the updated queue and ids.
                tracker.refresh((player as PlayerCore).currentTimeline())
            }
            14 -> (firstArg as SourceEventListener).onLoadEvent((target as SourceEventDispatcher).windowIndex, (target as SourceEventDispatcher).periodId, secondArg as LoadData?)
            15 -> `ApiClient$fetchAdConfig$1`.handleResponse(target as String?, firstArg as Response?, secondArg as AdConfigCallback?)
            16 -> `ApiClient$verifyCode$1`.handleResponse(target as String?, firstArg as Response?, secondArg as VerifyCodeCallback?)
            17 -> LoadOperationState.b(target as LoadOperationState?, firstArg as UnityAds.UnityAdsLoadError?, secondArg as String?)
            18 -> SdkProperties.a(target as IUnityAdsInitializationListener?, firstArg as UnityAds.UnityAdsInitializationError?, secondArg as String?)
            19 -> WebView.b(target as WebView?, firstArg as String?, secondArg as ValueCallback<String?>?)
            // Hands one event to its registered backend. No failure here is rethrown; each one
            // only logs a warning.
            20 -> {
                val adapterResponse = firstArg as TransportTarget
                val jobInfoBuilder = adapterResponse.backendName
                val callback = secondArg as EventRecord?
                val adapterHolder = target as EventScheduler
                val logger = EventScheduler.logger
                try {
                    val transportDispatcher: Backend? = adapterHolder.backends.lookup(jobInfoBuilder)
                    // For a backend that is not registered, only a warning is logged and the event
                    // goes no further.
                    if (transportDispatcher == null) {
                        val msg = "Transport backend '$jobInfoBuilder' is not registered"
                        logger.warning(msg)
                        IllegalArgumentException(msg)
                    } else {
                        val t = (transportDispatcher as RemoteBackend).decorate(callback)
                        val guard = adapterHolder.guard
                        // Scheduling runs inside the store's guard, using SectionTask branch 3.
                        val task = SectionTask(adapterHolder, adapterResponse, t, 3)
                        (guard as LocalEventStore).runGuarded(task)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                }
            }
            21 -> L0_2.a(target as L0_2?, firstArg as PluginErrorDetails?, secondArg as String?)
            22 -> b0_2.a(target as b0_2?, firstArg as Context?, secondArg as AppMetricaLibraryAdapterConfig?)
            23 -> (target as u1_2).b(firstArg as Context?, secondArg as AppMetricaConfig?)
            24 -> UnityAds.a(target as IUnityAdsShowListener?, firstArg as String?, secondArg as Throwable?)
            else -> {
                val moduleSource = target as BackgroundEmojiLoader
                val registrar = firstArg as MetadataCallback
                val injector = secondArg as ThreadPoolExecutor
                try {
                    // A null config throws so that it reaches the same failure path as any other
                    // error below.
                    val config = EmojiConfigFactory.create(moduleSource.context as Context?)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's lock, which guards it.
                    synchronized(loader.lock) {
                        loader.executor = injector
                    }
                    config.metadataLoader.load(LoaderThreadCallback(registrar, injector))
                } catch (t: Throwable) {
                    // On failure the callback is told first, then the executor is shut down so it
                    // accepts no further work.
                    registrar.onFailed(t)
                    injector.shutdown()
                }
            }
        }
    }
}
