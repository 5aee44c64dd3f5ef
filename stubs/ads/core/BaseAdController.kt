// Stand-in for the Chartboost SDK's base ad controller: holds the collaborators of one ad type.
package ads.core

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

abstract class BaseAdController(
    adUnitLoader: CacheLoader,
    adUnitRenderer: AdUnitRenderer,
    sdkConfig: AtomicReference<MediaConfig>,
    backgroundExecutor: ScheduledExecutorService,
    adApiCallbackSender: RewardedLoadedAction,
    session: Session,
    base64Wrapper: CbmFactory2
) {
    open fun onStatusChanged(location: String) {}
}
