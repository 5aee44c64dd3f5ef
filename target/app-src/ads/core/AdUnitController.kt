package ads.core

import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * Hands every collaborator except uiHandler to BaseAdController; only this class keeps uiHandler.
 */
internal class AdUnitController(
    private val adUnitLoader: CacheLoader, private val adUnitRenderer: AdUnitRenderer, private val uiHandler: Handler,
    private val sdkConfig: AtomicReference<MediaConfig>, backgroundExecutor: ScheduledExecutorService,
    adApiCallbackSender: RewardedLoadedAction, session: Session, base64Wrapper: CbmFactory2
) : BaseAdController(
    adUnitLoader,
    adUnitRenderer,
    sdkConfig,
    backgroundExecutor,
    adApiCallbackSender,
    session,
    base64Wrapper
) {
    /**
     * Status changes for a location have no effect in this controller.
     */
    public override fun onStatusChanged(location: String) {
    }
}
