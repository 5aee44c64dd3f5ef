/*
 * Feeds video playback callbacks into an Open Measurement ad session kept in session.
 * startAndLoadSession, usually reached through registerImpression, has to run first. It builds a
 * session for the impression's web view holder, starts it and sends the loaded event. While
 * session is null, every notify method only writes a debug message. Most notify methods fetch
 * media events through the wrapper's signal, check the session state and publish one named event,
 * and every one of them logs and swallows its own exceptions so none reach the caller. Quartile
 * flags on the wrapper are reset by notifyVideoStarted, so each quartile fires at most once per
 * start.
 */
package ads.core

import bridge.OmJsBridge
import events.OmAdEvents
import ads.impression.AdImpression
import org.json.JSONObject
import tracking.Logger2
import util.LazyListBuilders
import validation.Preconditions

/**
 * openMeasurementManager supplies config, context, custom reference data and the enabled and
 * active flags; openMeasurementSessionBuilder creates the configuration, context and media events
 * for each new session.
 */
class OmVideoTracker(
    private val openMeasurementManager: OpenMeasurementManager,
    private val openMeasurementSessionBuilder: OpenMeasurementSessionBuilder,
) {
    /**
     * Assigned only in startAndLoadSession, and only when the bundle is built without an
     * exception; otherwise it stays null and every notify call reduces to a debug log.
     */
    var session: OmSessionWrapper? = null
    /**
     * Pre-draw observer state that release cancels, detaches and clears.
     */
    var observerHolder: PreDrawObserver? = null

    fun notifyVolumeChanged(volume: Float) {
        session?.also { tracker ->
            try {
                // When signal returns null, no volume is sent and no error is logged.
                tracker.signal("signalMediaVolumeChange volume: $volume")?.setVolume(volume)
            } catch (e: Exception) {
                LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
            }
        } ?: Logger2.debug(ReceiverTags.TAG, "onImpressionNotifyVolumeChanged missing om tracker")
    }

    fun notifyVideoStarted(
        duration: Float,
        volume: Float,
    ) {
        session?.also { tracker ->
            tracker.firstQuartileSent = false
            tracker.midpointSent = false
            tracker.thirdQuartileSent = false

            try {
                tracker.signal("signalMediaStart duration: $duration and volume $volume")?.start(duration, volume)
            } catch (e: Exception) {
                LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
            }
        } ?: Logger2.debug(ReceiverTags.TAG, "onImpressionNotifyVideoStarted missing om tracker")
    }

    fun notifyVideoProgress(quartile: Quartile) {
        // apply makes the flag names and signal refer to the wrapper itself; a Quartile other than
        // FIRST, MID or LAST reaches the empty else branch and is ignored.
        session?.apply {
            when (quartile) {
                Quartile.FIRST ->
                    try {
                        if (!firstQuartileSent) {
                            Logger2.debug(VideoLogTags.TAG, "Signal media first quartile")
                            signal("signalMediaFirstQuartile")?.let { mediaEvents ->
                                val adSession = mediaEvents.adSession as OmAdSession
                                Preconditions.checkSessionState(adSession)
                                adSession.statePublisher.publishEvent("firstQuartile")
                            }
                            // The flag is set even when signal returned null, so a quartile
                            // skipped that way is never retried; an exception above leaves it
                            // false, so the next FIRST call tries again (MID and LAST behave the
                            // same).
                            firstQuartileSent = true
                        }
                    } catch (e: Exception) {
                        LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
                    }

                Quartile.MID ->
                    try {
                        if (!midpointSent) {
                            Logger2.debug(VideoLogTags.TAG, "Signal media midpoint")
                            signal("signalMediaMidpoint")?.let { mediaEvents ->
                                val adSession = mediaEvents.adSession as OmAdSession
                                Preconditions.checkSessionState(adSession)
                                adSession.statePublisher.publishEvent("midpoint")
                            }
                            midpointSent = true
                        }
                    } catch (e: Exception) {
                        LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
                    }

                Quartile.LAST ->
                    try {
                        if (!thirdQuartileSent) {
                            Logger2.debug(VideoLogTags.TAG, "Signal media third quartile")
                            signal("signalMediaThirdQuartile")?.let { mediaEvents ->
                                val adSession = mediaEvents.adSession as OmAdSession
                                Preconditions.checkSessionState(adSession)
                                adSession.statePublisher.publishEvent("thirdQuartile")
                            }
                            thirdQuartileSent = true
                        }
                    } catch (e: Exception) {
                        LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
                    }

                else -> {}
            }
        } ?: Logger2.debug(ReceiverTags.TAG, "onImpressionNotifyVideoProgress missing om tracker")
    }

    fun notifyStateChanged(state: PlaybackState) {
        session?.also { tracker ->
            try {
                tracker.signal("signalMediaStateChange state: ${state.name}")?.let { mediaEvents ->
                    val adSession = mediaEvents.adSession as OmAdSession
                    Preconditions.checkSessionState(adSession)
                    // Unlike the other events, the player state goes through the JS bridge: a JSON
                    // object with a single state key is sent as the playerStateChange payload of
                    // publishMediaEvent on the session's current web view.
                    val stateJson = JSONObject()
                    JsonUtils.put(stateJson, "state", state)
                    OmJsBridge.callMethod(
                        adSession.statePublisher.currentWebView(),
                        "publishMediaEvent",
                        "playerStateChange",
                        stateJson,
                    )
                }
            } catch (e: Exception) {
                LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
            }
        } ?: Logger2.debug(ReceiverTags.TAG, "onImpressionNotifyStateChanged missing om tracker")
    }

    /**
     * Any exception that escapes startAndLoadSession is logged at debug level instead of reaching
     * the caller.
     */
    fun registerImpression(
        impression: AdImpression,
        verificationScriptResourcesList: List<*>,
    ) {
        try {
            startAndLoadSession(impression, verificationScriptResourcesList)
        } catch (e: Exception) {
            Logger2.debug(ReceiverTags.TAG, "OMSDK Session error: $e")
        }
    }

    fun notifyBuffer(buffering: Boolean) {
        session?.also { tracker ->
            if (buffering) {
                try {
                    tracker.signal("signalMediaBufferStart")?.let { mediaEvents ->
                        val adSession = mediaEvents.adSession as OmAdSession
                        Preconditions.checkSessionState(adSession)
                        adSession.statePublisher.publishEvent("bufferStart")
                    }
                } catch (e: Exception) {
                    LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
                }
            } else {
                try {
                    tracker.signal("signalMediaBufferFinish")?.let { mediaEvents ->
                        val adSession = mediaEvents.adSession as OmAdSession
                        Preconditions.checkSessionState(adSession)
                        adSession.statePublisher.publishEvent("bufferFinish")
                    }
                } catch (e: Exception) {
                    LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
                }
            }
        } ?: Logger2.debug(ReceiverTags.TAG, "onImpressionNotifyVideoBuffer missing om tracker")
    }

    fun notifyComplete() {
        session?.also { tracker ->
            try {
                tracker.signal("signalMediaComplete")?.let { mediaEvents ->
                    val adSession = mediaEvents.adSession as OmAdSession
                    Preconditions.checkSessionState(adSession)
                    adSession.statePublisher.publishEvent("complete")
                }
                // Set once the signalling block finishes, even if signal returned null; an
                // exception skips it.
                tracker.completeSent = true
            } catch (e: Exception) {
                LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
            }
        } ?: Logger2.debug(ReceiverTags.TAG, "onImpressionNotifyVideoComplete missing om tracker")
    }

    fun startAndLoadSession(
        impression: AdImpression,
        verificationScriptResourcesList: List<*>,
    ) {
        // true only when the impression has an adContext with a web view holder; inside run that
        // holder is the receiver, passed as this to the session context and registered as the ad
        // view.
        val hasWebView =
            impression.adContext?.webViewHolder?.run {
                // If initialize declines or fails, the isActivated check below can throw, which
                // leaves the bundle null.
                if (!openMeasurementManager.isActive) {
                    initialize()
                }

                // Releasing and clearing before the rebuild means a failed build below leaves no
                // session instead of the old one.
                session?.release()
                session = null

                val mediaType = impression.creative.mediaType
                val partner = OpenMeasurementManager.createPartner()
                val customReferenceData = openMeasurementManager.customReferenceData
                // A missing config, flags object or value counts as enabled; this value only goes
                // into the session context.
                val isOmEnabled =
                    openMeasurementManager.mediaConfigRef
                        .get()
                        ?.flags
                        ?.omEnabled ?: true

                val sessionBundle =
                    try {
                        val configuration =
                            openMeasurementSessionBuilder.createAdSessionConfiguration(mediaType)
                        val context =
                            openMeasurementSessionBuilder.createAdSessionContext(
                                partner,
                                customReferenceData,
                                verificationScriptResourcesList,
                                isOmEnabled,
                                mediaType,
                                this,
                            )
                        // Every failed check in this block throws, and the catch turns it into a
                        // null bundle, so session stays null.
                        if (!Logger2.activation.isActivated) {
                            throw IllegalStateException("Method called before OM SDK activation")
                        }
                        Preconditions.checkNotNull(configuration, "AdSessionConfiguration is null")
                        Preconditions.checkNotNull(context, "AdSessionContext is null")
                        val adSession = OmAdSession(configuration, context)
                        adSession.registerAdView(this)
                        // A session accepts only one AdEvents; if one is already attached, this
                        // throws and the whole bundle is dropped.
                        if (adSession.statePublisher.adEvents != null) {
                            throw IllegalStateException("AdEvents already exists for AdSession")
                        }
                        Preconditions.checkSessionUsable(adSession)
                        val adEvents = OmAdEvents(adSession, 12)
                        adSession.statePublisher.adEvents = adEvents
                        val mediaEvents =
                            openMeasurementSessionBuilder.createMediaEvents(mediaType, adSession)
                        OmSessionBundle().also {
                            it.session = adSession
                            it.adEvents = adEvents
                            it.mediaEvents = mediaEvents
                        }
                    } catch (e: Exception) {
                        LazyListBuilders.logException(e, "OMSDK create session exception: ", OmSessionBuilderLogTags.TAG)
                        null
                    }

                if (sessionBundle != null) {
                    // The wrapper is built with the manager's isEnabled flag; the omEnabled checks
                    // below read from the wrapper.
                    session = OmSessionWrapper(sessionBundle, openMeasurementManager.isEnabled)
                }

                session?.also { wrapper ->
                    with(wrapper) {
                        // Start comes before loaded, and each has its own try, so a failing
                        // startSession still lets sendLoaded run; when omEnabled is false, both
                        // are skipped with a warning.
                        if (!omEnabled) {
                            Logger2.warning(VideoLogTags.TAG, "OMSDK start session OM is disabled by the cb config!")
                        } else {
                            try {
                                val adSession = bundle.session
                                if (adSession != null) {
                                    adSession.startSession()
                                    Logger2.debug(VideoLogTags.TAG, "Omid session started successfully!")
                                } else {
                                    Logger2.debug(VideoLogTags.TAG, "Omid start session is null!")
                                }
                            } catch (e: Exception) {
                                LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
                            }
                        }

                        if (!omEnabled) {
                            Logger2.warning(VideoLogTags.TAG, "OMSDK signal load OM is disabled by the cb config!")
                        } else {
                            try {
                                val adEvents = bundle.adEvents
                                if (adEvents != null) {
                                    adEvents.sendLoaded()
                                    Logger2.debug(VideoLogTags.TAG, "Signal om ad event loaded!")
                                } else {
                                    Logger2.debug(VideoLogTags.TAG, "Omid load event is null!")
                                }
                            } catch (e: Exception) {
                                LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
                            }
                        }
                    }
                } ?: Logger2.debug(ReceiverTags.TAG, "startAndLoadSession missing tracker")

                // Yields true whenever a web view holder existed, whether or not a session was
                // built.
                true
            } ?: false

        if (!hasWebView) {
            Logger2.warning(ReceiverTags.TAG, "OMSDK Create session error: Missing CbWebView")
        }
    }

    fun notifyPaused() {
        session?.also { tracker ->
            try {
                tracker.signal("signalMediaPause")?.let { mediaEvents ->
                    val adSession = mediaEvents.adSession as OmAdSession
                    Preconditions.checkSessionState(adSession)
                    adSession.statePublisher.publishEvent("pause")
                }
            } catch (e: Exception) {
                LazyListBuilders.logException(e, "Error: ", VideoLogTags.TAG)
            }
        } ?: Logger2.debug(ReceiverTags.TAG, "onImpressionNotifyVideoPaused missing om tracker")
    }

    fun release() {
        // Only the observer is torn down here; session is neither released nor cleared.
        observerHolder?.let { observer ->
            observer.job?.cancel()
            observer.job = null
            val viewTreeObserver = observer.viewTreeObserverRef.get()
            // removeOnPreDrawListener throws IllegalStateException on a ViewTreeObserver that is
            // no longer alive, hence the isAlive check.
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(observer.preDrawListener)
            }
            observer.viewTreeObserverRef.clear()
            observer.target = null
        }
        observerHolder = null
    }

    /**
     * Returns early when the manager reports OM disabled or already active; activation failures
     * are logged, not thrown, so the caller cannot tell whether activation worked.
     */
    fun initialize() {
        if (!openMeasurementManager.isEnabled) {
            Logger2.debug(OmsdkLogTags.TAG, "OMSDK initialize is disabled by the cb config!")
            return
        } else if (openMeasurementManager.isActive) {
            Logger2.debug(OmsdkLogTags.TAG, "OMSDK initialize is already active!")
            return
        }

        try {
            Logger2.activate(openMeasurementManager.context)
            Logger2.debug(OmsdkLogTags.TAG, "OMSDK is initialized successfully!")
        } catch (e: Exception) {
            LazyListBuilders.logException(e, "OMSDK initialization exception: ", OmsdkLogTags.TAG)
        }
    }
}
